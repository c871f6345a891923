/*
 * Shows one saved image, whose file path arrives in the "ImgUrl" intent extra, with buttons to
 * delete it, email it, or share a text link to the app. Setup matches the other screens: a banner,
 * an interstitial reloaded after each close, and an ad container hidden when offline. All view
 * setup sits inside one try block, and any exception there is shown as a toast. Deleting asks for
 * confirmation, removes the file, sets the static deleted flag and closes the screen. The
 * interstitial is shown on the delete tap if one is loaded.
 */
package com.sollavo.weddingcardsmaker.gallery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sollavo.weddingcardsmaker.R;

import java.io.File;

public class ImageDetail extends Activity implements android.view.View.OnClickListener {
	private ImageView mainImageView;	//main img view
	private LinearLayout adLayout;
	private AdView adview;
	private InterstitialAd interstitialAd ;
	private ImageView shareButton,mailButton,delButton;
	private String imgUrl = null;
	private String newFolder = "/pictures/";
	/**
	 * Evaluated once, when the activity object is constructed.
	 */
	private String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
	/**
	 * Public static flag, set only after a successful delete here and never reset in this class,
	 * so it stays true for the process unless other code clears it.
	 */
	public static boolean deleted = false;
	RelativeLayout rlMenu;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must precede setContentView, or the window feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_image_detail);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));

		requestNewInterstitial();

		interstitialAd.setAdListener(new AdListener() 
		{
			@Override
			public void onAdClosed()
			{
				requestNewInterstitial();
			}
		});

		final RelativeLayout aadLayout=(RelativeLayout) findViewById(R.id.AddRelativeLayout);

		// If any step throws, the rest of the block is skipped, so the views after that step get
		// no image and no listeners.
		try {
			
			adview=new AdView(this);
			adview.setAdSize(AdSize.BANNER);
			adview.setAdUnitId(getString(R.string.adMobId));
			adLayout=(LinearLayout) findViewById(R.id.adLayout);
			adLayout.addView(adview);
			adview.loadAd(new AdRequest.Builder().build());

			if(isOnline()) 
			{
				aadLayout.setVisibility(View.VISIBLE);
			}
			else
			{
				aadLayout.setVisibility(View.GONE);
			}
			mainImageView=(ImageView) findViewById(R.id.mainImageView);
			delButton=(ImageView) findViewById(R.id.delete3);
			mailButton=(ImageView) findViewById(R.id.mail3);
			shareButton=(ImageView) findViewById(R.id.share3);

			Intent intent = getIntent();
			// Path of the shown file; the mail and delete actions both build their File from it.
			imgUrl = intent.getStringExtra("ImgUrl");
			// decodeFile returns null when the file cannot be decoded, which leaves the image view
			// empty.
			Bitmap bitmap =  BitmapFactory.decodeFile(imgUrl);
			mainImageView.setImageBitmap(bitmap);
			delButton.setOnClickListener(this);
			mailButton.setOnClickListener(this);
			shareButton.setOnClickListener(this);


		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
		}
	}
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		interstitialAd.loadAd(adRequest);
	}

	public static boolean isSdPresent() 
	{
		// Only MEDIA_MOUNTED counts, so storage mounted read-only is reported as absent.
		return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
	}
	@Override
	public void onClick(View v) 
	{
		switch(v.getId()) 
		{
		case R.id.delete3:
			// deleted() only shows the dialog and returns, so the interstitial appears right away,
			// before the user answers.
			deleted();
			if (interstitialAd.isLoaded()){
				interstitialAd.show();
			}
			break;
		case R.id.mail3:
			sendemail();
			break;
		case R.id.share3:
			btnShareOnClick();
			break;
		}
	}
	/**
	 * Connected or connecting counts as online; a null active network gives false.
	 */
	public boolean isOnline() 
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting())
		{
			return true;
		}
		return false;
	}

	private void sendemail() 
	{
		try 
		{
			// A null imgUrl makes the File constructor throw NullPointerException, which the catch
			// below reports as a toast.
			File photo = new File(imgUrl);
			Uri imageuri = Uri.fromFile(photo);
			String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
			final SpannableStringBuilder builder = new SpannableStringBuilder();
			builder.append("Wedding Cards Maker App Available here..Play Link");
			// The prefix is 49 characters, so start is 49 and end is 49 plus the URL length; only
			// the URL part becomes a link.
			final int start = builder.length();
			builder.append(url);
			final int end = builder.length();
			// EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
			builder.setSpan(new URLSpan(url), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			Intent emailIntent2 = new Intent(Intent.ACTION_SEND);
			String[] recipients2 = { "user@mail.example", "" };
			emailIntent2.putExtra(Intent.EXTRA_EMAIL, recipients2);
			emailIntent2.putExtra(Intent.EXTRA_SUBJECT, "Sample mail");
			emailIntent2.putExtra(Intent.EXTRA_STREAM, imageuri);
			emailIntent2.putExtra(Intent.EXTRA_TEXT,builder);
			emailIntent2.setType("text/html");
			// setType replaces the earlier type, so the intent goes out as image/JPEG, and the
			// chooser lists apps that accept that type.
			emailIntent2.setType("image/JPEG");
			// The chooser forces an app picker each time instead of reusing a default app.
			startActivity(Intent.createChooser(emailIntent2, "Send mail client :"));
		} 
		catch (Exception e) 
		{
			Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
		}
	}

	private void deleted() 
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Remove Item!");

		builder.setMessage("Are You sure to want to deleted ?");
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id)
			{
				// Dismisses the dialog before touching the file, so it closes whether or not the
				// delete works.
				dialog.cancel();
				File fileDel  = new File (imgUrl);
				// delete() reports failure (missing file, no permission) by returning false rather
				// than throwing, which leads to the error toast.
				boolean isDeleted = fileDel.delete();

				if (isDeleted) {

					deleted = true;
					// The screen closes only after the file is really gone.
					finish();
				}
				else{
					Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
				}
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
		{

			public void onClick(DialogInterface dialog, int id) 
			{
				dialog.cancel();
			}
		});
		Dialog dialog = builder.create();
		dialog.show();
	}
	private void btnShareOnClick() 
	{
		String url = "https://play.google.com/store/apps/details?id="
				+ getPackageName();  

		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
		// The share target is cleared from this task when the task is reset from the launcher.
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);  
		share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Fire Photo Frame App");  
		share.putExtra(android.content.Intent.EXTRA_TEXT, "Wedding Cards Maker App Available here..Play Link "+url);  
		startActivity(Intent.createChooser(share, "Share this app via"));
	}
	/**
	 * Looser than isOnline: any non-null active network counts, even one not yet connected.
	 */
	private boolean isNetworkConnected()
	{
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			return false;
		} else
			return true;
	}
	@Override
	protected void onDestroy()
	{
		// Frees the banner before the activity is destroyed.
		adview.destroy();
		super.onDestroy();
	}
}
