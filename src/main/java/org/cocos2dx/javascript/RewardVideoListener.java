/*
 * Handles the result of loading a reward video. A load failure is logged and reported to the game
 * as no ads on the GL thread. A loaded ad has its interaction listener bound through
 * Communication, gets a centered notice toast, and is then shown on the UI thread.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

final class RewardVideoListener implements TTAdNative.RewardVideoAdListener {

    @Override
    public void onError(int code, String message) {
        Log.e("videoError", message);
        Communication.appActivity.runOnGLThread(new NoAdsCallback(this));
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd videoAd) {
        Communication.bindVideoListener(videoAd);

        try {
            Toast toast = Toast.makeText(Communication.appActivity, "看完视频领取奖励", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // Enlarging the text assumes that the toast's default view is a ViewGroup whose first
            // child is a TextView. If that fails, the catch only logs it and the ad is still
            // shown.
            ViewGroup toastView = (ViewGroup) toast.getView();
            TextView messageTextView = (TextView) toastView.getChildAt(0);
            messageTextView.setTextSize(20);
            toast.show();
        } catch (Exception e) {
            Log.e("toastError", e.toString());
        }
        try {
            Communication.appActivity.runOnUiThread(new ShowRewardVideoTask(this, videoAd));
        } catch (Exception e) {
            // Report to the game that no ad could be shown
            Communication.appActivity.runOnGLThread(new ShowFailedCallback(this));
        }
    }

}
