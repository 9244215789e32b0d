/*
 * Empty task that getInstance posts with an eight-second delay.
 */
package org.cocos2dx.javascript;

final
class NoopRunnable implements Runnable {

    @Override
    public void run() {
    }
}
