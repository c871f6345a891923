/*
 * Start screen with two image buttons: one opens CardDetails to begin a card, the other opens
 * MyGallery with the show action. Like the card detail screen, it loads a banner and an
 * interstitial, reloads the interstitial whenever it closes, and hides the ad container when no
 * network is active. The interstitial is loaded here but never shown by this class.
 */
package com.sollavo.weddingcardsmaker;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sollavo.weddingcardsmaker.gallery.Action;
import com.sollavo.weddingcardsmaker.gallery.MyGallery;
import com.weldanex.weddingcardsmaker.CardDetails;

public class MenuActivity extends ActionBarActivity {
	ImageView make_card, app_gallery;
	
	private AdView adview;
	private InterstitialAd interstitialAd;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView; asking for a window feature after the content is set
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_menu);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));

		requestNewInterstitial();

		// Reloads after each close, because a shown interstitial cannot be shown again.
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {

				requestNewInterstitial();

			}
		});

		final RelativeLayout aadLayout = (RelativeLayout) findViewById(R.id.AddRelativeLayout);

		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);

		adview = new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout.addView(adview);
		// The banner loads even offline; only its container's visibility depends on the check
		// below.
		adview.loadAd(new AdRequest.Builder().build());

		// With no active network the container is GONE, so it takes no space.
		if (isOnline()) {

			aadLayout.setVisibility(View.VISIBLE);
		} else {
			aadLayout.setVisibility(View.GONE);
		}
		
		
		make_card = (ImageView) findViewById(R.id.make_card);
		app_gallery = (ImageView) findViewById(R.id.app_gallery);

		make_card.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getApplicationContext(),CardDetails.class));

			}
		});

		app_gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent c_galInt = new Intent(getApplicationContext(),
						MyGallery.class);
				// Marks the intent with the show action rather than either pick action from
				// Action.
				c_galInt.setAction(Action.ACTION_SHOW);
				startActivity(c_galInt);

			}
		});

	}

	/**
	 * Connected or connecting counts as online; a null active network gives false.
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

		AdRequest adRequest = new AdRequest.Builder().build();

		interstitialAd.loadAd(adRequest);
	}

	@Override
	protected void onDestroy() {
		// Frees the banner before the activity is destroyed.
		adview.destroy();
		super.onDestroy();
	}
}
