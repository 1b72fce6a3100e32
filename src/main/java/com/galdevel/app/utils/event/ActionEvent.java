package com.galdevel.app.utils.event;

import android.content.Intent;

/**
 * An activity result (camera, gallery, crop) that MainActivity hands on to its fragments.
 */
public class ActionEvent {
    private int requestCode;
    private int resultCode;
    private Intent data;

    public ActionEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public Intent getData() {
        return this.data;
    }
}
