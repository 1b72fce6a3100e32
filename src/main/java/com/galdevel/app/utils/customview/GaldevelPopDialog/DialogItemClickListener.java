package com.galdevel.app.utils.customview.GaldevelPopDialog;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Closes the dialog and tells the listener which item was chosen by calling the method marked
 * with that item's id; with no method the tap only closes the dialog.
 */
class DialogItemClickListener implements View.OnClickListener {
    final GCDialog dialog;
    final PopDialogListener listener;
    final Method method;

    DialogItemClickListener(GCDialog dialog, PopDialogListener listener, Method method) {
        this.dialog = dialog;
        this.listener = listener;
        this.method = method;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (method == null) {
            return;
        }
        try {
            method.invoke(listener);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
