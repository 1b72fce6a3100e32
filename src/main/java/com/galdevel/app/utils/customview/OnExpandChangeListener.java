package com.galdevel.app.utils.customview;

/**
 * Told by ExpandableTextView when a tap opens or closes its text.
 */
public interface OnExpandChangeListener {

    void onExpand();

    void onCollapse();
}
