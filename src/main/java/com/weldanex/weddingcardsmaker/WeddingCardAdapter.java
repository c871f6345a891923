/*
 * Feeds the thirty-four card background drawables to the grid in CardsBackground and reuses
 * recycled views; the clicked grid position is what CardsBackground passes on as the background
 * index.
 */
package com.weldanex.weddingcardsmaker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class WeddingCardAdapter extends BaseAdapter 
{
	Context context;
	/**
	 * Order matters: CardsBackground stores the grid position as the background index, so
	 * reordering changes which drawable a stored index refers to.
	 */
	int[] cards ={R.drawable.fi_1,R.drawable.fi_2,R.drawable.fi_3,R.drawable.fi_4,R.drawable.fi_5,
			R.drawable.fi_6,R.drawable.fi_7,R.drawable.fi_8,R.drawable.fi_9,R.drawable.fi_10,
			R.drawable.fi_11,R.drawable.fi_12,R.drawable.fi_13,R.drawable.fi_14,R.drawable.fi_15,
			R.drawable.fi_16,R.drawable.fi_17,R.drawable.fi_18,R.drawable.fi_19,R.drawable.fi_20,
			R.drawable.fi_21,R.drawable.fi_22,R.drawable.fi_23,R.drawable.fi_24,R.drawable.fi_25,
			R.drawable.fi_26,R.drawable.fi_27,R.drawable.fi_28,R.drawable.fi_29,R.drawable.fi_30,
			R.drawable.fi_31,R.drawable.fi_32,R.drawable.fi_33,R.drawable.fi_34 
	};
	public WeddingCardAdapter(Context applicationContext) 
	{
		this.context =applicationContext;
	}

	@Override
	public int getCount() 
	{
		return cards.length;
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the drawable resource id boxed as an Integer, while getItemId returns 0 for
		// every position.
		return cards[position];
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent)
	{
		ImageView img;
		// A new view is created only when the grid has none to recycle; a recycled view keeps its
		// layout params and only gets a new background.
		if(v==null)
		{
			img = new ImageView(context);
			img.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
		    img.setScaleType(ImageView.ScaleType.CENTER); 
		}
		else
			img = (ImageView)v;
		// Set as a background, so the drawable stretches to the view's bounds; the CENTER scale
		// type applies only to an image source, and none is set.
		img.setBackgroundResource(cards[position]);
		return img;
	}
}
