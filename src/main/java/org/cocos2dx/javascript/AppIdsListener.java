/*
 * Receives the result of the OAID lookup, stores the chosen ID in Communication.dId, and then
 * passes it to the game script on the GL thread.
 */
package org.cocos2dx.javascript;

import android.util.Log;

final
class AppIdsListener implements MiitHelper.AppIdsUpdater {

    @Override
    public void OnIdsAvailed(boolean support, String oaid) {
        Log.e("getOaid----", "msa - support: " + support);
        if (support) {
            Log.e("getOaid----", "msa - oaid: " + oaid);
            Communication.dId = oaid;
        }else{
            Log.e("getOaidError", "");
            // Falls back to the splash screen's ID, or to the literal "generate" when that ID is
            // null or empty.
            Communication.dId = SplashActivity.deviceId!=null&&SplashActivity.deviceId.length()>0?SplashActivity.deviceId:"generate";
        }
        Communication.appActivity.runOnGLThread(new DeviceIdEvalAfterOaid(this));
    }
}
