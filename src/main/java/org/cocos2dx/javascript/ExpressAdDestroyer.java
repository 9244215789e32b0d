/*
 * Tears down the shown native ad on the UI thread by destroying the SDK ad, emptying the container
 * and clearing informationView, so showInformation does nothing until a new ad renders.
 */
package org.cocos2dx.javascript;

import android.util.Log;

final
class ExpressAdDestroyer implements Runnable {

    @Override
    public void run() {
        if(Communication.expressAd!=null){
            try {
                Communication.expressAd.destroy();
                Communication.expressAd=null;
            }catch (Exception e){
                Log.e("expressAd",e.toString());
            }
        }
        Communication.adNativeContainer.removeAllViews();
        Communication.informationView = null;
    }
}
