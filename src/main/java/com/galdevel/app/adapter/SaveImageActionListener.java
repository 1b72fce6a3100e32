/*
 * Dialog action that saves what a long-pressed image view currently draws. It turns on the view's
 * drawing cache, reads the cached bitmap and hands it to a SaveImageTask.
 */
package com.galdevel.app.adapter;

import android.graphics.Bitmap;

import com.galdevel.app.R;
import com.galdevel.app.utils.SaveImageTask;
import com.galdevel.app.utils.customview.GaldevelPopDialog.DialogItem;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class SaveImageActionListener implements GCDialog.ShowImageCollectActionListener{
	final SaveImageLongClickListener owner;
	SaveImageActionListener(SaveImageLongClickListener l){
		owner = l;
	}
	@Override
	@DialogItem(resId = R.id.collect_favourite)
	public void saveImage() {
		owner.view.setDrawingCacheEnabled(true);
		Bitmap bitmap = owner.view.getDrawingCache();
		// When no bitmap is cached, nothing is saved.
		if(bitmap != null) {
			new SaveImageTask(owner.owner.context).execute(bitmap);
		}
	}

}
