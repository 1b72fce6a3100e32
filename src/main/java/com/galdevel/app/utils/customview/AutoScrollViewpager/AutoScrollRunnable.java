/*
 * Runs on the pager's Handler; each run calls scrollOnce, which turns a page and reposts this
 * task.
 */
package com.galdevel.app.utils.customview.AutoScrollViewpager;

class AutoScrollRunnable implements Runnable {
    final AutoScrollViewPager pager;

    AutoScrollRunnable(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.scrollOnce();
    }
}
