package com.galdevel.app.utils.customview.GaldevelPopDialog;

/**
 * What GCDialog is given to tell of the chosen item: the methods marked with DialogItem are
 * called when the view of that id is tapped.
 */
public interface PopDialogListener {
}
