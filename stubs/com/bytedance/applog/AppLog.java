// Stand-in for the analytics SDK (an outside service, not rebuilt here): each event is logged under
// the tag "AppLog" as the report it would send.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {

    public static void init(Context context, InitConfig config) {
        Log.d("AppLog", "init " + config.appId + " " + config.channel);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.d("AppLog", event + " " + params);
    }
}
