/*
 * Posted by CircleProgress; each run calls spin, which reposts this task while running.
 */
package com.galdevel.app.utils.customview.CircleProgess;

class CircleSpinRunnable implements Runnable {
    final CircleProgress progress;

    CircleSpinRunnable(CircleProgress progress) {
        this.progress = progress;
    }

    @Override
    public void run() {
        progress.spin();
    }
}
