/*
 * Callbacks through which request handling updates the screen: finished or cancelled state, text,
 * titles and toasts.
 */
package com.galdevel.app.view.fragments;

public interface UpdateViewCallback {
    void onCancelled();

    void onFinished();

    void showText(String text);

    void showTitle(String text);

    void showToast(String text);

    void showToastRes(int resId);
}
