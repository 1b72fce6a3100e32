/*
 * Single-method callback contract: implementers put their response to an action in the no-argument
 * onAction.
 */
package com.galdevel.app.utils.customview;

public interface ActionCallback {
	
	public void onAction();
}
