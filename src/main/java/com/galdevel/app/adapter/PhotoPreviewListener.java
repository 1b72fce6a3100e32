/*
 * Dialog listener passed to the adapter's photo preview dialog. It declares no callbacks and only
 * holds the adapter.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.utils.customview.GaldevelPopDialog.PopDialogListener;

class PhotoPreviewListener implements PopDialogListener {

    final TopicListAdapter2 adapter;

    PhotoPreviewListener(TopicListAdapter2 adapter) {
        this.adapter = adapter;
    }

}
