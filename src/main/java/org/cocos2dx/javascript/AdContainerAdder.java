package org.cocos2dx.javascript;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class AdContainerAdder implements Runnable {
    @Override
    public void run() {
        // The native view is added unless it is already shown, while the container is attached once.
        if (Communication.informationView.getParent() == null) {
            Communication.adNativeContainer.addView(Communication.informationView);
        }
        // The container is attached to the activity only once
        if (!Communication.adContainerAdded) {
            // Adding the container again would throw, because it already has a parent.
            Communication.adContainerAdded = true;
            FrameLayout.LayoutParams containerParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            Communication.appActivity.addContentView(Communication.adNativeContainer, containerParams);
        }
    }
}
