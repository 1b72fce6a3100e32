package com.galdevel.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "send code again" button: while it runs the button is disabled and shows the
 * seconds left; at the end, or on reset, it is enabled again with the given text.
 */
public class CountdownButton extends CountDownTimer {
    private final TextView button;
    private final String finishedText;
    private CountdownListener callback;

    public CountdownButton(TextView button, String finishedText, int seconds, int intervalSeconds) {
        super(seconds * 1000L, intervalSeconds * 1000L);
        this.button = button;
        this.finishedText = finishedText;
    }

    public void setCallback(CountdownListener callback) {
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        reset();
        if (callback != null) {
            callback.onCountdownFinished();
        }
    }

    public void reset() {
        cancel();
        button.setEnabled(true);
        button.setText(finishedText);
    }
}
