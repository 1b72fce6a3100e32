/*
 * Dialog tied to the FragmentActivity it is built with; show only displays it while that activity
 * exists and is not finishing, and otherwise runs the back-press path.
 */
package com.galdevel.app.view;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.Bind;

import com.galdevel.app.R;

public class AlbumGridDialog extends Dialog {
    @Bind(R.id.cancel_btn)View cancel_btn;
    FragmentActivity activity;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void show() {
        // Displaying a dialog over a finishing activity can fail on its window; the back-press
        // fallback cancels the dialog instead when it is cancelable.
        if(activity!=null&&!activity.isFinishing())
            super.show();
        else
            onBackPressed();
    }

    protected AlbumGridDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
