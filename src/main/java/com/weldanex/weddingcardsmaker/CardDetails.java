/*
 * Collects the couple's names and the event date and time, and copies them into the shared static
 * fields of Constants before opening CardDetailsContinue. onCreate inflates the layout, starts an
 * AdMob interstitial that reloads after every close, adds a banner, and shows the banner area only
 * when a network is active; then it wires the views. onClick tells three views apart by id. The
 * date and time buttons open pickers preset to the current moment and write formatted text into
 * their fields. The continue image copies all four fields and moves on only if none of them is
 * empty.
 */
package com.weldanex.weddingcardsmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

/*
 * Class contains entering card details.
 *
 */
public class CardDetails extends Activity implements View.OnClickListener
{
	/**
	 * Input fields whose text getViews copies into Constants; date_et and time_et are also written
	 * by the picker callbacks.
	 */
	EditText yourName_et;
	EditText patnerName_et;
	EditText date_et;
	EditText time_et; 
	ImageView datePicker_btn;
	ImageView timePicker_btn;
	ImageView continue_img;
	/**
	 * Current date and time read each time a picker opens; they are used only as the dialogs'
	 * starting values.
	 */
	private int mYear;
	private int mMonth;
	private int mDay;
	private int mHour; 
	private int mMinute;
	private InterstitialAd interstitialAd;
	private AdView adview;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.card_details);
		// load AdMob full screen ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));// admob interstitial id
		// create ad request
		requestNewInterstitial();
		// register listener to reload interstitial when it closed
		interstitialAd.setAdListener(new AdListener(){
			@Override
        	public void onAdClosed() {
        	       // Each close starts a new load, so another ad is being fetched for the next
        	       // show.
        	       requestNewInterstitial();
		   		}
			});

		// aadLayout wraps the banner container adLayout; its visibility is decided below, after
		// the banner has already been added and requested.
		RelativeLayout aadLayout=(RelativeLayout) findViewById(R.id.AddRelativeLayout);
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		adview=new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout.addView(adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);

		// Checked once at creation; the banner area is not shown or hidden again if connectivity
		// changes later.
		if(isOnline())
				aadLayout.setVisibility(View.VISIBLE);
		else
				aadLayout.setVisibility(View.GONE);
		//get references
		initializeViews();
	}
	// create ad request
	private void requestNewInterstitial() {
		// A new default request is built for every load; the close listener calls this again each
		// time.
		AdRequest adRequest = new AdRequest.Builder()
		                                                      .build();
		interstitialAd.loadAd(adRequest);
	}

	// get references
	private void initializeViews() 
	{
		yourName_et = (EditText)findViewById(R.id.yourName_et);
		patnerName_et = (EditText)findViewById(R.id.patnerName_et);
		date_et = (EditText)findViewById(R.id.date_et);
		time_et = (EditText)findViewById(R.id.time_et);
		datePicker_btn = (ImageView)findViewById(R.id.datePicker_btn);
		timePicker_btn = (ImageView)findViewById(R.id.timePicker_btn);
		// Both pickers and the continue image share this activity as their listener, and onClick
		// tells them apart by view id.
		datePicker_btn.setOnClickListener(this);
		timePicker_btn.setOnClickListener(this);	
		continue_img =(ImageView) findViewById(R.id.continue_img);
		continue_img.setOnClickListener(this);	
	}

	// put card details into Constants class
	private void getViews() 
	{
		// Text is copied as entered, without trimming, so a field that holds only spaces counts as
		// filled.
		Constants.YOURNAME=yourName_et.getText().toString();
		Constants.PATNERNAME=patnerName_et.getText().toString();
		Constants.DATE=date_et.getText().toString();
		Constants.TIME=time_et.getText().toString();
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
			case R.id.datePicker_btn:
				{
					// Get Current Date
					final Calendar c = Calendar.getInstance();
					// Calendar months are zero-based, which is the form DatePickerDialog expects
					// for its starting month.
					mYear = c.get(Calendar.YEAR);
					mMonth = c.get(Calendar.MONTH);
					mDay = c.get(Calendar.DAY_OF_MONTH);					
					DatePickerDialog datePickerDialog = new DatePickerDialog(this, 
					new DatePickerDialog.OnDateSetListener() 
					{									
						@Override
						public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) 
						{
							// monthOfYear is zero-based, so the +1 gives the usual month number;
							// the parts are unpadded and joined by dashes, so day 7 with month
							// index 2 becomes 7-3- followed by the year.
							date_et.setText(dayOfMonth + "-"+ (monthOfYear + 1) + "-" + year);
						}
					}, mYear, mMonth, mDay);
					datePickerDialog.show();
				}
				break;
			case R.id.timePicker_btn:
				{
					// Get Current Time
					final Calendar d = Calendar.getInstance();
					mHour = d.get(Calendar.HOUR_OF_DAY);
					mMinute = d.get(Calendar.MINUTE);	
					TimePickerDialog timePickerDialog = new TimePickerDialog(this,
					new TimePickerDialog.OnTimeSetListener() 
					{
						@Override
						public void onTimeSet(TimePicker view,int hourOfDay, int minute) 
						{
							// hourOfDay runs from 0 to 23 whatever the dialog shows, and neither
							// part is zero-padded, so five past nine in the evening is written as
							// 21:5.
							time_et.setText(hourOfDay + ":" + minute);
						}
					}, mHour, mMinute, false);
					timePickerDialog.show();
				}		
				break;
			case R.id.continue_img:
				// The fields are copied first, so the checks below read fresh non-null strings and
				// not values left over from an earlier visit.
				getViews();
				if(Constants.YOURNAME.isEmpty() || Constants.PATNERNAME.isEmpty() || Constants.DATE.isEmpty() || Constants.TIME.isEmpty())
					Toast.makeText(getApplicationContext(), "fill properly", Toast.LENGTH_LONG).show();
				else
				{		
					// The Intent carries no extras; later screens read the details from Constants.
					Intent intent = new Intent(getApplicationContext(),CardDetailsContinue.class);
					startActivity(intent);
				}
				break;		
			default:
					break;
		}
	}
	public boolean isOnline()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, hence the null check before
		// asking whether it is connected or connecting.
		return (netInfo != null && netInfo.isConnectedOrConnecting());
	}

	@Override
	protected void onDestroy()
	{
		// Releases the banner before the activity is torn down.
		adview.destroy();
		super.onDestroy();
	}
}
