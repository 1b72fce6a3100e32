/*
 * Each run advances the held GCProgressWheel by calling its step method once.
 */
package com.galdevel.app.utils.customview;

class ProgressWheelStepRunnable implements Runnable {
    final GCProgressWheel wheel;

    ProgressWheelStepRunnable(GCProgressWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void run() {
        wheel.step();
    }
}
