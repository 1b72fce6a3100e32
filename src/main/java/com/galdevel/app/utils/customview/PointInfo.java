package com.galdevel.app.utils.customview;

/**
 * Tag of one dot in PointItemLayout: the part's index and the dot's plain icon.
 */
class PointInfo {
    final PointItemLayout layout;
    final int position;
    final int iconResId;

    PointInfo(PointItemLayout layout, int position, int iconResId) {
        this.layout = layout;
        this.position = position;
        this.iconResId = iconResId;
    }
}
