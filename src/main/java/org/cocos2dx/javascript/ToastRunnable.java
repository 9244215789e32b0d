/*
 * Shows msg as a long toast on whatever thread runs it; showToast posts it to the UI thread.
 */
package org.cocos2dx.javascript;

import android.widget.Toast;

final
class ToastRunnable implements Runnable {

    final String msg;

    ToastRunnable(String msg){
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(Communication.appActivity,msg, Toast.LENGTH_LONG).show();
    }
}
