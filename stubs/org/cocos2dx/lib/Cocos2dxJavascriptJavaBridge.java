// Stand-in for the Cocos2d-x engine's script bridge (an engine, not rebuilt here): it logs, under
// the tag "evalString", the script that the engine would run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    /**
     * Only logs; Cocos2d-x runs the script natively.
     */
    public static void evalString(String value) {
        Log.d("evalString", value);
    }
}
