/*
 * Delayed task from startLoad that starts the first native ad load.
 */
package org.cocos2dx.javascript;

final
class LoadInformationTask implements Runnable {

    @Override
    public void run() {
        Communication.loadInformation();
    }
}
