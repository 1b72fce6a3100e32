/*
 * Lets the keyboard's Done action trigger the same handler as the login button. On IME_ACTION_DONE
 * it calls LoginAndRegistFragment.onLoginClick and reports the event as handled.
 */
package com.galdevel.app.view.fragments.Login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final LoginAndRegistFragment fragment;

    LoginEditorActionListener(LoginAndRegistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Passes null because no view was clicked on this path.
            this.fragment.onLoginClick(null);
            handled = true;
        }

        // Returning false for other actions leaves them to the system's default handling.
        return handled;
    }
}
