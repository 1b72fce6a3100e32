/*
 * Runnable that, when run, sets the held panel's drag state to 0.
 */
package com.galdevel.app.utils.customview.SlidingUpPanel;

class SettleRunnable implements Runnable {
    final SlidingUpPanelLayout panel;

    SettleRunnable(SlidingUpPanelLayout panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.setDragState(0);
    }
}
