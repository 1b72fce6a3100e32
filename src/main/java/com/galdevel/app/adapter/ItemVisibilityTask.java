/*
 * Runnable that, for one index, shows that index's page divider and point layout through the
 * adapter's showViews when either one exists and is not already visible.
 */
package com.galdevel.app.adapter;

import android.view.View;

class ItemVisibilityTask implements Runnable{
	final AlbumPagerAdapter owner;
	final int index;
	ItemVisibilityTask(AlbumPagerAdapter adapter, int i){
		owner = adapter;
		index = i;
	}
	@Override
	public void run() {
		// The index must be within both arrays.
		if (owner.pageDividers[index] != null && owner.pageDividers[index].getVisibility() != View.VISIBLE) {
			owner.showViews(owner.pageDividers[index], null, true);
		}
		if (owner.pointLayouts[index] != null && owner.pointLayouts[index].getVisibility() != View.VISIBLE) {
			owner.showViews(null, owner.pointLayouts[index], true);
		}
	}
}
