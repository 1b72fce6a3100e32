package com.galdevel.app.utils.customview;

/**
 * When the reader is done with the parts pager, the shadow and its pager are closed.
 */
class PartsDoneCallback implements DoneCallback {
    final PointItemLayout layout;

    PartsDoneCallback(PointItemLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDone() {
        layout.setShadowGone();
    }
}
