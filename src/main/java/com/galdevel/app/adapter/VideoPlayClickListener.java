/*
 * Starts the video activity with the URL, title, duration, description and snapshot fixed when the
 * listener was built. They are packed in a Bundle under the keys url, title, duration, desc and
 * snapshot, which the receiving activity must read by those same names.
 */
package com.galdevel.app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdevel.app.view.activitys.VideoJjActivity;

class VideoPlayClickListener implements View.OnClickListener{
	final AlbumPagerAdapter owner;
	final String videoUrl;
	final String videoTitle;
	final String duration;
	final String description;
	final String snapshot;
	
	VideoPlayClickListener(AlbumPagerAdapter adapter, String url, String title, String duration, String desc, String snapshot){
		owner = adapter;
		videoUrl = url;
		videoTitle = title;
		this.duration = duration;
		description = desc;
		this.snapshot = snapshot;
	}
	
	@Override
	public void onClick(View v) {
		// The adapter's context launches the activity.
		Intent i = new Intent(owner.context, VideoJjActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("url", videoUrl);
		bundle.putString("title", videoTitle);
		bundle.putString("duration", duration);
		bundle.putString("desc", description);
		bundle.putString("snapshot", snapshot);
		i.putExtras(bundle);
		owner.context.startActivity(i);
	}
}
