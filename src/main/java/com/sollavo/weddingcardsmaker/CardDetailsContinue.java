/*
 * Collects the venue text and the wedding message for a card, and offers preset messages in a list
 * that fill the message box when tapped. On create it starts a banner ad and an interstitial ad,
 * which is reloaded each time it closes. It shows the ad container only when a network is active,
 * then wires up the views. Tapping the continue image copies both fields into static Constants
 * fields and opens CardsBackground only if neither field is empty. Later screens can read the text
 * from those static fields, so the fields are filled before the next activity starts.
 */
package com.sollavo.weddingcardsmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.weldanex.weddingcardsmaker.Constants;

public class CardDetailsContinue extends Activity implements OnClickListener,OnItemClickListener {
	ImageView continue_img;
	EditText location_et,weddingMsg_et;
	ListView wedding_msg_list;
	private AdView adview;
	private InterstitialAd interstitialAd;
	/**
	 * Preset messages; onItemClick uses the tapped row position as an index into this array, so
	 * the list adapter and the lookup share the same order.
	 */
	String[] wedding_msg ={
		"request the pleasure of your company at the celebration of their marriage",
		"invite you to join them at the celebration of their marriage",
		"request the pleasure of your company at our marriage",
		"Are Getting Hitched!Please join us For a celebration of love, friendship,laughter, and family",
		"The future seems so bright and clear when I picture it with you near",
		"Thank You for being a part of our joy in such a special way.",
		"To help us celebrate, please join us for the Reception at six o'clock in the evening"
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_details_continue);
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));
		
		// Starts loading the first interstitial; the listener below loads a fresh one whenever a
		// shown ad is closed, because a loaded interstitial is used up once it is shown.
		requestNewInterstitial();
		
		interstitialAd.setAdListener(new AdListener() {
			 
		      @Override
		      public void onAdClosed() {

		          requestNewInterstitial();

		      }
		  });
		
		
final RelativeLayout aadLayout=(RelativeLayout) findViewById(R.id.AddRelativeLayout);
		
		LinearLayout adLayout=(LinearLayout) findViewById(R.id.adLayout);
		
		 adview=new AdView(this);
		 adview.setAdSize(AdSize.BANNER);
		 adview.setAdUnitId(getString(R.string.adMobId));
		 adLayout.addView(adview);
		 // The banner is requested whatever the connectivity; the check below only shows or hides
		 // its container.
		 adview.loadAd(new AdRequest.Builder().build());
		 
		// GONE rather than INVISIBLE, so the ad area takes no layout space when no network is
		// active.
		if(isOnline()) {
			 
			aadLayout.setVisibility(View.VISIBLE);
				      }
				      else
				      {
				           aadLayout.setVisibility(View.GONE);
				      }
		initializeViews();
	}
	private void initializeViews() {
		
		location_et =(EditText)findViewById(R.id.location_et);
		weddingMsg_et=(EditText)findViewById(R.id.weddingMsg_et);
		continue_img =(ImageView)findViewById(R.id.continue_img);
		continue_img.setOnClickListener(this);
		
		wedding_msg_list=(ListView)findViewById(R.id.wedding_msg_list);
		// Binds each string to the text1 TextView of the platform's one-line row layout, in array
		// order.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,android.R.id.text1, wedding_msg);
		wedding_msg_list.setAdapter(adapter);
		wedding_msg_list.setOnItemClickListener(this);

	}
	/**
	 * Must run before the emptiness check in onClick, which reads the static fields rather than
	 * the views.
	 */
	private void getViews() {
		//get views data to constants
		Constants.LOCATION =location_et.getText().toString(); 
		Constants.WEDDING_MSG =weddingMsg_et.getText().toString();
		
	}
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.continue_img:
			//send data to next activity
			getViews();
			// getText().toString() yields "" for an empty box, which fails here; a message of only
			// spaces is not empty and passes.
			if ( Constants.LOCATION.isEmpty() || Constants.WEDDING_MSG.isEmpty() ) {
				
				Toast.makeText(getApplicationContext(), "fill properly",Toast.LENGTH_LONG).show();
			} else {
				startActivity(new Intent(getApplicationContext(),CardsBackground.class));
			}
			
			break;
			
		}
		
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Replaces whatever the user typed with the chosen preset, e.g. position 2 puts the third
		// message in the box; it can still be edited afterwards.
		weddingMsg_et.setText( wedding_msg[pos]);
	}
	/**
	 * A network that is still connecting counts as online; no active network (null info) gives
	 * false.
	 */
	public boolean isOnline() {
	       ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	       NetworkInfo netInfo = cm.getActiveNetworkInfo();
	       if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	           return true;
	       }
	       return false;
	  }
	
	private void requestNewInterstitial() {
		 

	    AdRequest adRequest = new AdRequest.Builder()
	         .build();

	    interstitialAd.loadAd(adRequest);
	}
	
	@Override
	protected void onDestroy() {
		// Releases the banner before the activity is torn down.
		adview.destroy();
		super.onDestroy();
	}
}
