/*
 * Supplies twenty font-style preview images to a Gallery-style widget, one ImageView per position,
 * without any backing item objects.
 */
package com.weldanex.weddingcardsmaker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

// shows font style previews
public class FontStyleAdapter extends BaseAdapter
{
	/**
	 * Position i always shows fontStyle[i], so this order defines which preview each selected
	 * position refers to.
	 */
	int[] fontStyle ={R.drawable.f_1,R.drawable.f_2,R.drawable.f_7,R.drawable.f_10,R.drawable.f_13,R.drawable.f_14,R.drawable.f_16,R.drawable.f_24,
			                      R.drawable.f_29,R.drawable.f_31,R.drawable.f_32,R.drawable.f_33,R.drawable.f_35,R.drawable.f_36,R.drawable.f_37,R.drawable.f_39,R.drawable.f_44,
			                      R.drawable.f_45,R.drawable.f_47,R.drawable.f_48};
	Context context;
	public FontStyleAdapter(Context applicationContext) 
	{
		this.context =applicationContext;
	}

	@Override
	public int getCount() 
	{
		return fontStyle.length;
	}

	@Override
	public Object getItem(int position) 
	{
		// Returns null, and getItemId returns 0, so callers can identify an entry only by its
		// position.
		return null;
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@Override
	public View getView(int pos, View v, ViewGroup parent) 
	{
		// A new view is built on every call and the recycled view v is ignored; FIT_XY stretches
		// the preview to the view's bounds.
		ImageView img =new ImageView(context);
		img.setImageResource(fontStyle[pos]);
		img.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT, Gallery.LayoutParams.WRAP_CONTENT));
		img.setScaleType(ImageView.ScaleType.FIT_XY);
		return img;
	}
}
