package com.galdevel.app.utils.customview;

/**
 * Implemented by the album pages that leave when the reader goes past their last page.
 */
public interface OnPageEndListener {

    void onPageEnd();
}
