/*
 * Adapts two parallel arrays, row labels and drawable resource ids, into list rows built from the
 * groups_items layout; GroupsFragment builds a new instance each time it switches between its two
 * groups.
 */
package com.zenretor.cricketworldcup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Custom extends ArrayAdapter<String> {
	
	
	private final Activity context;
	private final String [] web;
	private final Integer [] imageId;
	
	public Custom(Activity context, String[] web, Integer[] imageId) {
		
		// Only the label array sets the row count, so imageId needs at least as many entries or
		// getView throws for the later rows.
		super(context, R.layout.groups_items, web);
		
		this.context = context;
		this.web = web;
		this.imageId = imageId;
	}
	
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.groups_items, null, true);
		
		TextView txtTitle = (TextView) rowView.findViewById(R.id.groups_title);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.groups_icon);
		
		txtTitle.setText(web[position]);
		imageView.setImageResource(imageId[position]);
		return rowView;
	}

}
