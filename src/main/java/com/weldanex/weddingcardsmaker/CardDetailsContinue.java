/*
 * Second step of card entry: collects the venue and an invitation message, which the user can type
 * or fill by tapping one of seven preset messages, and then opens CardsBackground. Ad setup
 * matches the first step: an interstitial that reloads after each close, and a banner whose area
 * is hidden when no network is active at creation. On continue, it sets Constants.FROMDESIGNER to
 * 1, copies both fields into Constants and opens the background picker only if neither field is
 * empty. CardsBackground reads that flag to decide that CardDesigner comes next.
 */
package com.weldanex.weddingcardsmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CardDetailsContinue extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener
{
	EditText location_et;
	EditText weddingMsg_et;
	ImageView continue_img;
	ListView wedding_msg_list;
	/**
	 * Preset messages shown in the list; onItemClick indexes this array by list position, so the
	 * order here is the order on screen.
	 */
	String wedding_msg[] ={"request the pleasure of your company at the celebration of their marriage",
			                               "invite you to join them at the celebration of their marriage",
			                               "request the pleasure of your company at our marriage",
			                               "Are Getting Hitched!Please join us For a celebration of love, friendship,laughter, and family",
			                               "The future seems so bright and clear when I picture it with you near",
			                               "Thank You for being a part of our joy in such a special way.",
			                               "To help us celebrate, please join us for the Reception at six o'clock in the evening"};
	private AdView adview;
	private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_details_continue);
		// load AdMob full screen ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));// admob interstitial id
		// create ad request
		requestNewInterstitial();
		// register listener to reload interstitial when it closed
		 interstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
			      // Reloads after each close so another ad is ready.
			      requestNewInterstitial();
			      }
		   });

		RelativeLayout aadLayout=(RelativeLayout) findViewById(R.id.AddRelativeLayout);
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		adview=new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout.addView(adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);

		// Decided once at creation, after the banner has already been requested.
		if(isOnline())
				aadLayout.setVisibility(View.VISIBLE);
		else
				aadLayout.setVisibility(View.GONE);
		//get references
		initializeViews();	
	}
	
	// create ad request
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		                                                      .build();
		interstitialAd.loadAd(adRequest);
	}
	// get references
	private void initializeViews() 
	{
		location_et = (EditText)findViewById(R.id.location_et);
		weddingMsg_et = (EditText)findViewById(R.id.weddingMsg_et);
		continue_img =(ImageView) findViewById(R.id.continue_img);
		continue_img.setOnClickListener(this);
		wedding_msg_list =(ListView) findViewById(R.id.wedding_msg_list);
		// ArrayAdapter over the preset array using the platform's one-line item layout; each list
		// position maps directly to the same array index.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,android.R.id.text1,wedding_msg);
		wedding_msg_list.setAdapter(adapter);
		wedding_msg_list.setOnItemClickListener(this);
	}

	// put location and wedding msg into Constants class
	private void getViews() 
	{
		// Raw, untrimmed text, so input made only of spaces passes the emptiness check.
		Constants.LOCATION=location_et.getText().toString();
		Constants.WEDDING_MSG=weddingMsg_et.getText().toString();	
	}


	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{			
			case R.id.continue_img:
				// Set before validation, so it stays 1 even when the toast is shown;
				// CardsBackground treats 1 as coming from this screen and opens CardDesigner
				// instead of returning a result.
				Constants.FROMDESIGNER=1;
				getViews();
				if(Constants.LOCATION.isEmpty() || Constants.WEDDING_MSG.isEmpty())
					Toast.makeText(getApplicationContext(), "fill properly", Toast.LENGTH_LONG).show();
				else
				{	
						// No extras are sent; the next screens read everything from Constants.
						Intent intent = new Intent(getApplicationContext(),CardsBackground.class);
						startActivity(intent);
				}
				break;		
			default:
				break;
		}			
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) 
	{
		// Replaces whatever was typed with the chosen preset; the user can still edit it before
		// continuing.
		weddingMsg_et.setText(wedding_msg[pos]);		
	}
	public boolean isOnline()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network, so that case gives
		// false.
		return (netInfo != null && netInfo.isConnectedOrConnecting());
	}
	@Override
	protected void onDestroy()
	{
		// Releases the banner before the activity is destroyed.
		adview.destroy();
		super.onDestroy();
	}
}
