/*
 * LinearLayout that inflates one tag row for each string passed to setTagList and appends it below
 * the existing children.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdevel.app.R;

import java.util.List;

public class TagLayout extends LinearLayout{

	private List<String> tags;
	
	public TagLayout(Context context) {
		super(context);
	}
	
	public TagLayout(Context context,AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Existing children are kept, so a second setTagList call appends its tags after the first
	 * set.
	 */
	public void addTagViews(){
		// A null or empty list adds nothing.
		if(tags!=null&&tags.size()>0){
			for(String tag:tags){
				View view=View.inflate(getContext(), R.layout.item_vertical_tag_image, null);
				TextView tagView=(TextView)view.findViewById(R.id.tag);
				tagView.setText(tag);
				addView(view);
			}
		}
	}
	
	public void setTagList(List<String> tags){
		this.tags=tags;
		addTagViews();
	}
}
