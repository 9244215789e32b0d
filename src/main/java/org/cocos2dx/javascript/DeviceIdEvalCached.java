/*
 * Reports the Communication.dId already stored to the script's setDeviceId when getDeviceId finds
 * it set.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

final
class DeviceIdEvalCached implements Runnable {

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("setDeviceId(\""+Communication.dId+"\")");
    }
}
