/*
 * Names the tab index to switch to, plus two independent flags that let a receiver skip refreshing
 * the tab or replacing its fragment.
 */
package com.galdevel.app.utils.event;

public class TabSwitchEvent {
    private int tabIndex;
    private boolean skipTabRefresh;
    private boolean skipFragmentReplace;

    public TabSwitchEvent(int tabIndex, boolean skipTabRefresh, boolean skipFragmentReplace) {
        this.tabIndex = tabIndex;
        this.skipTabRefresh = skipTabRefresh;
        this.skipFragmentReplace = skipFragmentReplace;
    }

    public int getTabIndex() {
        return this.tabIndex;
    }

    public boolean shouldSkipTabRefresh() {
        return this.skipTabRefresh;
    }

    public boolean shouldSkipFragmentReplace() {
        return this.skipFragmentReplace;
    }
}
