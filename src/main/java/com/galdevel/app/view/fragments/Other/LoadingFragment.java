/*
 * Shows a small untitled dialog with a spinning circular progress view. The spinner starts as soon
 * as the view is inflated and stops when the view is destroyed or the dialog is dismissed.
 * onResume sizes the window to a centered square.
 */
package com.galdevel.app.view.fragments.Other;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevel.app.R;
import com.galdevel.app.utils.DisplayUtils;
import com.galdevel.app.utils.customview.CircleProgess.CircleProgress;

public class LoadingFragment extends DialogFragment {
    @Bind(R.id.cp) CircleProgress circleProgress;


    public static LoadingFragment newInstance(){
        return new LoadingFragment();
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title has to happen before the dialog's content is set, which comes after
        // onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_google, container, false);
        ButterKnife.bind(this, view);
        // Binding must come first, or circleProgress is still null here.
        startProgress();
        return view;
    }

    private void startProgress() {
        circleProgress.start();
        circleProgress.setClickable(false);
    }
    @Override public void onDestroyView() {
        circleProgress.stop();
        super.onDestroyView();
        // Unbinding sets circleProgress to null, so later calls must check for null, as onDismiss
        // does.
        ButterKnife.unbind(this);
    }

    @Override public void onDismiss(DialogInterface dialog) {
        // circleProgress is null whenever the view is not bound.
        if (circleProgress != null) {
            circleProgress.stop();
        }
        super.onDismiss(dialog);
    }

    @Override public void onResume() {
        super.onResume();
        int width = DisplayUtils.dpToPx(getActivity(), 80.0F);
        // Width and height take the same converted value, so the window is square.
        int height = width;
        Window window = getDialog().getWindow();
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
    }


}
