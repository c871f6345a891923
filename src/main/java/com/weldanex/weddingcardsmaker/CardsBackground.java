package com.weldanex.weddingcardsmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class CardsBackground extends Activity implements AdapterView.OnItemClickListener
{
	GridView bgCardsGrid;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cards_background);
		//get references
		initializeViews();
	}	
	//get references
	private void initializeViews() 
	{
		bgCardsGrid = (GridView)findViewById(R.id.bgCardsGrid);
		bgCardsGrid.setAdapter(new WeddingCardAdapter(getApplicationContext()));
		bgCardsGrid.setOnItemClickListener(this);
	}
	
	/**
	 * postion indexes WeddingCardAdapter.cards (0 to 33) and is passed on unchanged. Any
	 * FROMDESIGNER value other than 1 or 2, including the default 0, ignores the tap.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int postion, long id) 
	{
		// if called from the designer then return the chosen background index to it.
		if(Constants.FROMDESIGNER==2) 
		{
		    Intent intent = new Intent();
		    intent.putExtra("BGINDEX",postion);
		    // Result code 1 with the extra BGINDEX; the caller has to read that key.
		    setResult(1,intent);
		    finish();
		}
		// if called from CardDetailsContinue then go to CardDesigner and set it to background of CardDesigner.
		if(Constants.FROMDESIGNER==1)
		{
			Intent cardNum = new Intent(getApplicationContext(),CardDesigner.class);
			Constants.BACKGROUND=postion; //put background number to Constants class 
			startActivity(cardNum);
		}
	}
}
