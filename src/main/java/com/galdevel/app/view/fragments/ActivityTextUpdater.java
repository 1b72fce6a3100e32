/*
 * Countdown listener that, when its countdown ends, sets a text view back to the captcha-resend
 * string, but only while the owning fragment still has an activity.
 */
package com.galdevel.app.view.fragments;

import android.widget.TextView;

import com.galdevel.app.R;
import com.galdevel.app.utils.CountdownListener;

class ActivityTextUpdater implements CountdownListener {
    final BaseContentFragment fragment;
    final TextView textView;

    ActivityTextUpdater(BaseContentFragment baseContentFragment, TextView textView) {
        this.fragment = baseContentFragment;
        this.textView = textView;
    }

    @Override // com.galdevel.app.utils.CountdownListener
    public void onCountdownFinished() {
        // Without an activity the fragment cannot reach its resources, so the reset is skipped
        // then.
        if (this.fragment.getActivity() != null) {
            this.textView.setText(this.fragment.getResources().getText(R.string.regist_captcha_resend));
        }
    }
}
