/*
 * Feeds a grid one fixed-height image view per card. Each view decodes the card's JPEG from its
 * sdcardPath at reduced size every time it is bound. setData swaps the whole list and asks the
 * grid to redraw, and each position doubles as its item id.
 */
package com.sollavo.weddingcardsmaker.gallery;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows each saved card as a thumbnail.
 */
public class GalleryAdapter extends BaseAdapter {
	/**
	 * Used only to build new image views; MyGallery passes the application context.
	 */
	Context context;
	ArrayList<CustomGallery> data = new ArrayList<CustomGallery>();

	public GalleryAdapter(Context applicationContext) {
		this.context = applicationContext;
	}

	/**
	 * Replaces the shown cards with these.
	 */
	public void setData(ArrayList<CustomGallery> files) {
		// The list is held by reference, not copied, and a null list makes getCount throw on the
		// next layout.
		data = files;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public CustomGallery getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		ImageView img;
		if (view == null) {
			img = new ImageView(context);
			// Full column width and a fixed height of 120 pixels; recycled views keep these
			// settings, so they are applied only when a view is first made.
			img.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 120));
			img.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else
			img = (ImageView) view;
		// a quarter of the width and height is enough for a thumbnail
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A 1000×1600 card decodes as 250×400, a sixteenth of the pixels; decodeFile gives null
		// for an unreadable file, which leaves the tile blank.
		options.inSampleSize = 4;
		img.setImageBitmap(BitmapFactory.decodeFile(data.get(pos).sdcardPath, options));
		return img;
	}
}
