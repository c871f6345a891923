/*
 * Supplies twenty font-style preview images to a Gallery, one per position, and builds a new
 * ImageView for each request.
 */
package com.sollavo.weddingcardsmaker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class FontStyleAdapter extends BaseAdapter {
	Context context;
	/**
	 * Positions 0 to 19 map to these drawables in the order listed.
	 */
	int[]fontStyle={
			R.drawable.f_1,R.drawable.f_2,
			R.drawable.f_7,R.drawable.f_10,
			R.drawable.f_13,R.drawable.f_14,
			R.drawable.f_16,R.drawable.f_24,
			R.drawable.f_29,R.drawable.f_31,
			R.drawable.f_32,R.drawable.f_33,
			R.drawable.f_35,R.drawable.f_36,
			R.drawable.f_37,R.drawable.f_39,
			R.drawable.f_44,R.drawable.f_45,
			R.drawable.f_47,R.drawable.f_48,
	};

	public FontStyleAdapter(Context applicationContext) {
		this.context=applicationContext;
	}

	@Override
	public int getCount() {
		return fontStyle.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns null here and 0 from getItemId for every position, so callers have to work from
		// the position itself.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		// A fresh view is built on every call; the recycled view passed in is ignored.
		ImageView img=new ImageView(context);
		img.setImageResource(fontStyle[pos]);
		// Gallery.LayoutParams fit a Gallery parent; FIT_XY stretches the image to the view's
		// bounds without keeping its aspect ratio.
		img.setLayoutParams(new Gallery.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		img.setScaleType(ImageView.ScaleType.FIT_XY);
		return img;
	}

}
