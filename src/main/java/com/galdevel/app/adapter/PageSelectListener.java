/*
 * Moves the adapter's view pager to the position it is given.
 */
package com.galdevel.app.adapter;

class PageSelectListener implements com.galdevel.app.view.fragments.Album.PositionCallback{
	final AlbumPagerAdapter owner;
	PageSelectListener(AlbumPagerAdapter adapter){
		owner = adapter;
	}
	@Override
	public void onPositionChanged(int position) {
		owner.viewPager.setCurrentItem(position);
	}

}
