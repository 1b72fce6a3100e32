package com.galdevel.app.view.fragments.Album;

import android.view.View;

/**
 * Click listener without debouncing that forwards clicks to toggleColumnsList.
 */
class ColumnToggleClickListener implements View.OnClickListener {
    final ColumnSelectFragment fragment;

    ColumnToggleClickListener(ColumnSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleColumnsList();
    }
}
