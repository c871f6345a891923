/*
 * Shows a grid of card backgrounds from WeddingCardAdapter. Tapping a cell stores its grid
 * position in the static Constants.BACKGROUND and opens CardDesigner, which can then read that
 * index.
 */
package com.sollavo.weddingcardsmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.weldanex.weddingcardsmaker.CardDesigner;
import com.weldanex.weddingcardsmaker.Constants;
import com.weldanex.weddingcardsmaker.WeddingCardAdapter;

public class CardsBackground extends Activity implements OnItemClickListener {
	GridView bgCardsGrid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cards_background);
		initializeViews();
	}
	private void initializeViews() {
		bgCardsGrid=(GridView) findViewById(R.id.bgCardsGrid);
		bgCardsGrid.setAdapter(new WeddingCardAdapter(getApplicationContext()));
		bgCardsGrid.setOnItemClickListener(this);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
		Intent cardNum=new Intent(getApplicationContext(),CardDesigner.class);
		// Set before startActivity so the value is in place when the next screen is created;
		// positions are zero-based, so the first cell stores 0.
		Constants.BACKGROUND=postion;
		startActivity(cardNum);
	}
}
