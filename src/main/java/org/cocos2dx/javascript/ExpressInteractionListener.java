/*
 * Records the rendered native ad so showInformation can place it; clicks and shows do nothing, and
 * render failures are only logged.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

final class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        System.out.println("the informationView width is "+width);
        System.out.println("the informationView height is "+height);
        // inforWidth is multiplied by screen density in showInformation, so it is used there as
        // dp.
        Communication.inforWidth=width;
        Communication.informationView=view;
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Log.e("ExpressView", "render fail:" + (System.currentTimeMillis()));
    }
}
