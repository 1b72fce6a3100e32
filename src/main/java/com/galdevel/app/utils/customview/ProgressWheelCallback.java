package com.galdevel.app.utils.customview;

/**
 * Told by GCProgressWheel of its progress, from 0 to 1, as it moves; it is told exactly 0 or 1
 * when the wheel rests there.
 */
public interface ProgressWheelCallback {

    void onProgressChanged(float lastNormalizedProgress);
}
