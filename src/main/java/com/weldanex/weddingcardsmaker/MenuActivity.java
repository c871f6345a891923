/*
 * Start screen: shows a StartApp splash, sets up StartApp and AdMob ads, and offers two buttons,
 * one that starts card creation at CardDetails and one that opens the gallery activity. The
 * StartAppAd created in initAds is passed the activity's resume, pause and back-press events. The
 * AdMob banner area is hidden when no network is active at creation, and the banner is released in
 * onDestroy.
 */
package com.weldanex.weddingcardsmaker;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sollavo.weddingcardsmaker.gallery.MyGallery;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MenuActivity extends Activity {

	ImageView make_card;
	ImageView app_gallery;
    private InterstitialAd interstitialAd;
    private AdView  adview;
    private StartAppAd startAppAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// Must come before setContentView; the platform throws if a window feature is requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		StartAppAd.showSplash(this, savedInstanceState);

		setContentView(R.layout.activity_menu);

		// Runs before initAds creates the StartAppAd instance that the lifecycle methods use.
		StartAppSDK.init(this,"YOUR_STARTAPP_DEVELOPER_ID","YOUR_STARTAPP_APP_ID");
		initAds();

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
		
		// Checked once at creation; the banner has already been requested either way.
		if(isOnline())
			aadLayout.setVisibility(View.VISIBLE);
		else
			aadLayout.setVisibility(View.GONE);
	    make_card =(ImageView)findViewById(R.id.make_card);
	    app_gallery = (ImageView) findViewById(R.id.app_gallery);
	    make_card.setOnClickListener(new View.OnClickListener() 
	    {			
			@Override
			public void onClick(View arg0) 
			{
				// Starts the first entry step; Constants is not cleared here, so values from an
				// earlier card stay until each screen overwrites them.
				Intent cardDetail = new Intent(getApplicationContext(),CardDetails.class);
				startActivity(cardDetail);
			}
		});

        app_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) 
			{
                Intent c = new Intent(getApplicationContext(), MyGallery.class);
                // Explicit intent to MyGallery that also carries a custom action string, which the
                // gallery can read with getIntent().getAction().
                c.setAction("luminous.ACTION_SHOW");
                startActivity(c);
            }
        });
	}
    public boolean isOnline()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when there is no active network, so that case returns
		// false.
		return (netInfo != null && netInfo.isConnectedOrConnecting());
	}

	// create ad request
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		                                    .build();
		interstitialAd.loadAd(adRequest);
	}
	private void initAds() 
	{
		startAppAd = new StartAppAd(this);
		// Called here and again in onResume, which the platform runs right after onCreate, so the
		// ad object is resumed twice on first launch.
		startAppAd.onResume();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// startAppAd is always set by then, because initAds runs in onCreate, which comes before
		// onResume.
		startAppAd.onResume();
	}
	@Override
	protected void onDestroy() {
		// Releases the banner before the activity is destroyed.
		adview.destroy();
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		super.onPause();
		// The activity pauses first, and then the ad library is told.
		startAppAd.onPause();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super calls finish() first, and then the ad library is told about the back press.
		startAppAd.onBackPressed();
	}
}
