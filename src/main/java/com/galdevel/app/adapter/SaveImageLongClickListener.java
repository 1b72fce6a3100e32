/*
 * A long press on an image opens the collect-image dialog, whose save action captures this
 * listener's view.
 */
package com.galdevel.app.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galdevel.app.R;
import com.galdevel.app.utils.customview.GaldevelPopDialog.GCDialog;

class SaveImageLongClickListener implements View.OnLongClickListener{
	final AlbumPagerAdapter owner;
	final SimpleDraweeView view;
	
	SaveImageLongClickListener(AlbumPagerAdapter adapter, SimpleDraweeView view2){
		owner = adapter;
		view = view2;
	}
	
	@Override
	public boolean onLongClick(View v) {
		int dialogCollectImageTheme = R.layout.dialog_collect_image;
		new GCDialog(owner.context, dialogCollectImageTheme, new SaveImageActionListener(this)).show();

        // Returning true consumes the long press, so no click follows it.
        return true;
	}
}
