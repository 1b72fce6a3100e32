/*
 * Single-method callback contract: implementers put their completion handling in the no-argument
 * onDone.
 */
package com.galdevel.app.utils.customview;

public interface DoneCallback {

	public void onDone();
	
}
