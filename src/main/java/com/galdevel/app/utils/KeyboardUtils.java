/*
 * Hides or shows the soft keyboard through the system input method service.
 */
package com.galdevel.app.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Takes the context from the view itself.
     */
    public static void hideKeyboard(View view) {
        hideKeyboard(view.getContext(), view);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the view's window; a view not yet attached has a
        // null token.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, View view) {
        // Focus comes first, so that the keyboard opens for this view; SHOW_IMPLICIT marks the
        // request as not explicitly made by the user.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
