/*
 * Receives an album from an API call, swaps it into the pager adapter and refreshes the adapter,
 * then registers a page-list converter with the database and saves the album in the background.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.GaldevelApplication;
import com.galdevel.app.data.converter.PageListConverter;
import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.Page;

import java.util.ArrayList;

import retrofit.client.Response;

class AlbumRequestCallback extends ApiCallback<Album> {
	final AlbumPagerAdapter owner;
	AlbumRequestCallback(AlbumPagerAdapter adapter){
		super();
		owner = adapter;
	}
	
	@Override
	public void success(Album album, Response response) {
		owner.album = album;
		owner.notifyDataSetChanged();

        // Because generics are erased, the converter is registered under the plain ArrayList
        // class, and this happens before saveAsync on every success.
        GaldevelApplication.getDatabase().registerType(new ArrayList<Page>().getClass(), new PageListConverter());
        album.saveAsync();
	}

}
