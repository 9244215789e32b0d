/*
 * Handles the native ad's dislike dialog: only picking a reason does anything, which hides the
 * current ad and loads another.
 */
package org.cocos2dx.javascript;

import com.bytedance.sdk.openadsdk.TTAdDislike;

final
class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefuse() {

    }

    @Override
    public void onSelected(int position, String value) {
        Communication.hideInformation();
    }
}
