/*
 * Broadcast receiver that, for any intent it receives, registers the app ID with the shared WX API
 * object AppActivity.api.
 */
package org.cocos2dx.javascript;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class WxRegisterReceiver extends BroadcastReceiver {

    final AppActivity activity;

    WxRegisterReceiver(AppActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent){
        Log.d("ReceiveBack","wx");
        AppActivity.api.registerApp("WX_APP_ID_PLACEHOLDER");
    }
}
