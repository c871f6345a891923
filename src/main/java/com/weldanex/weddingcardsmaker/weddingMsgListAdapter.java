/*
 * Adapts a caller-supplied array of message strings to a list, one TextView per entry, and reuses
 * recycled views.
 */
package com.weldanex.weddingcardsmaker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class weddingMsgListAdapter extends BaseAdapter 
{
	Context context;
	String wedding_msg[];
	
	public weddingMsgListAdapter(Context applicationContext, String[] wedding_msg) 
	{
		this.context =applicationContext;
		// The array is kept by reference, not copied, and must not be null, because getCount reads
		// its length.
		this.wedding_msg =wedding_msg;
	}

	@Override
	public int getCount()
	{
		return wedding_msg.length;
	}

	@Override
	public Object getItem(int position)
	{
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
		TextView tv;
		// New TextViews get the default style; recycled ones only have their text replaced.
		if(v ==null)
			tv=new TextView(context);
		else
			tv=(TextView)v;
		tv.setText(wedding_msg[pos]);
		return tv;
	}
}
