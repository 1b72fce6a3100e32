/*
 * Writes a new comments count into each count label the pager adapter holds, and always into the
 * album itself.
 */
package com.galdevel.app.adapter;

import android.view.View;
import android.view.ViewGroup;

class CommentsCountListener implements com.galdevel.app.view.fragments.Album.PositionListener{
	final AlbumPagerAdapter owner;
	
	CommentsCountListener(AlbumPagerAdapter adapter){
		owner = adapter;
	}
	
	@Override
	public void onPositionChanged(int position) {
		if (owner.countTexts != null) {
			for (int i=0; i<owner.countTexts.length; i++) {
				if (owner.countTexts[i] != null) {
					ViewGroup parent = ((ViewGroup)owner.countTexts[i].getParent());
					// A value of zero or less leaves the labels and their parents untouched; a
					// positive value shows the parent and writes the number.
					if (position > 0) {
						parent.setVisibility(View.VISIBLE);
						owner.countTexts[i].setText(position+"");
					}
				}
			}
		}
		owner.album.setCommentsCount(position);
	}
}
