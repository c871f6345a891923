/*
 * Shows each string of the given array as a plain TextView row and reuses recycled row views when
 * the list passes them in.
 */
package com.sollavo.weddingcardsmaker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class weddingMsgListAdapter extends BaseAdapter {
	Context context;
	String[] wedding_msg;

	public weddingMsgListAdapter(Context applicationContext, String[] wedding_msg) {
		this.context=applicationContext;
		// Keeps the caller's array reference, so later changes to its elements show up the next
		// time a row is drawn.
		this.wedding_msg=wedding_msg;
	}

	@Override
	public int getCount() {
		return wedding_msg.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		TextView tv;
		// The cast is sound because this adapter only ever creates TextViews, so any recycled view
		// it gets back is one of them.
		if(view==null)
			tv = new TextView(context);
		else 
			tv = (TextView)view;
		tv.setText(wedding_msg[pos]);
		return tv;
	}

}
