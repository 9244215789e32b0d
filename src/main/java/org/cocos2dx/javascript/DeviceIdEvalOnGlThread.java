/*
 * Sends the ID that getDeviceId copied from the splash screen to the script's setDeviceId.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

final
class DeviceIdEvalOnGlThread implements Runnable {

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("setDeviceId(\""+Communication.dId+"\")");
    }
}
