package com.galdevel.app.utils.customview;

import android.view.View;

/**
 * Each tap flips the text between its trimmed and full form and tells the listener, if any.
 */
class ExpandClickListener implements View.OnClickListener {
    final ExpandableTextView textView;

    ExpandClickListener(ExpandableTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        textView.collapsed = !textView.collapsed;
        textView.applyText();
        if (textView.onChangeListener != null) {
            if (textView.collapsed) {
                textView.onChangeListener.onCollapse();
            } else {
                textView.onChangeListener.onExpand();
            }
        }
    }
}
