/*
 * Calls the script's setDeviceId with Communication.dId, read at run time and wrapped in double
 * quotes, after the OAID lookup answers.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class DeviceIdEvalAfterOaid implements Runnable {

    final AppIdsListener owner;

    DeviceIdEvalAfterOaid(AppIdsListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("setDeviceId(\""+ Communication.dId +"\")");
    }
}
