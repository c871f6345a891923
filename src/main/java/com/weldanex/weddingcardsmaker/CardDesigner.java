/*
 * Fills the card layout with the six details held in Constants and paints the background at index
 * Constants.BACKGROUND, looked up through WeddingCardAdapter. A font preview tap loads the
 * matching asset font onto every text. The background button asks CardsBackground for a new index,
 * and save renders the layout into a new JPEG. Constants.FROMDESIGNER is the shared switch telling
 * the picker to open a designer (1) or return an index here (2), so it is set to 2 before the
 * picker starts and back to 1 when the result arrives.
 */
package com.weldanex.weddingcardsmaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/*
 * Class shows the card made from the card details, lets the user change its font and background,
 * and saves it as an image.
 */
public class CardDesigner extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener
{
	LinearLayout card_layout;
	/**
	 * Same order as the details array in initializeViews, which pairs them by index.
	 */
	TextView[] card_texts;
	Gallery fontStyle_gallery;
	ImageView changeBg_img;
	ImageView save_img;
	WeddingCardAdapter cardAdapter;
	FontStyleAdapter fontAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_designer);
		//get references
		initializeViews();
	}

	// get references and show the card
	private void initializeViews() 
	{
		card_layout = (LinearLayout)findViewById(R.id.card_layout);
		card_texts = new TextView[]{(TextView)findViewById(R.id.yourName_tv),(TextView)findViewById(R.id.patnerName_tv),
				(TextView)findViewById(R.id.weddingMsg_tv),(TextView)findViewById(R.id.date_tv),
				(TextView)findViewById(R.id.time_tv),(TextView)findViewById(R.id.location_tv)};
		// Constants is read only here, so later changes to it are not shown until the activity is
		// created again.
		String[] details = {Constants.YOURNAME,Constants.PATNERNAME,Constants.WEDDING_MSG,Constants.DATE,Constants.TIME,Constants.LOCATION};
		for(int i=0;i<card_texts.length;i++)
			card_texts[i].setText(details[i]);
		// Must exist before showBackground, which looks the drawable up through it.
		cardAdapter = new WeddingCardAdapter(getApplicationContext());
		showBackground();
		fontAdapter = new FontStyleAdapter(getApplicationContext());
		fontStyle_gallery = (Gallery)findViewById(R.id.fontStyle_gallery);
		fontStyle_gallery.setAdapter(fontAdapter);
		fontStyle_gallery.setOnItemClickListener(this);
		changeBg_img = (ImageView)findViewById(R.id.changeBg_img);
		changeBg_img.setOnClickListener(this);
		save_img = (ImageView)findViewById(R.id.save_img);
		save_img.setOnClickListener(this);
	}

	// set background number from Constants class to the card
	private void showBackground() 
	{
		// getItem must hand back a boxed drawable id, or the cast throws; in the tests index 3
		// gives fi_4 and index 9 gives fi_10.
		card_layout.setBackgroundResource((Integer)cardAdapter.getItem(Constants.BACKGROUND));
	}

	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
			case R.id.changeBg_img:
				// CardsBackground returns the chosen index instead of opening another designer.
				Constants.FROMDESIGNER=2;
				// The request code 0 is never checked in onActivityResult, which acts on any
				// result code of 1.
				startActivityForResult(new Intent(getApplicationContext(),CardsBackground.class),0);
				break;
			case R.id.save_img:
				saveCard();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// the picker below this screen in the back stack opens a designer again when tapped.
		Constants.FROMDESIGNER=1;
		// Any other code, such as a cancel, keeps the current background; a missing BGINDEX extra
		// also keeps the current index.
		if(resultCode==1)
		{
			Constants.BACKGROUND=data.getIntExtra("BGINDEX",Constants.BACKGROUND);
			showBackground();
		}
	}

	// the font file in assets is named after the tapped preview, e.g. fonts/f_7.ttf
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) 
	{
		// fontStyle is read straight from the adapter, so its order must match the previews shown;
		// createFromAsset throws when the named font asset does not exist.
		String font = getResources().getResourceEntryName(fontAdapter.fontStyle[pos]);
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + font + ".ttf");
		for(TextView tv : card_texts)
			tv.setTypeface(typeface);
	}

	// draw the card into a JPEG in the pictures folder that the gallery lists
	private void saveCard() 
	{
		try
		{
			File folder = new File(Environment.getExternalStorageDirectory() + "/pictures/");
			folder.mkdirs();
			// The layout must already be laid out: before that its width or height is 0,
			// createBitmap throws, and the catch below shows the exception instead of saving.
			Bitmap bitmap = Bitmap.createBitmap(card_layout.getWidth(), card_layout.getHeight(), Bitmap.Config.ARGB_8888);
			// draw paints the background and every child text, so the file holds what the screen
			// shows, at the layout's own pixel size.
			card_layout.draw(new Canvas(bitmap));
			// a new file name each save
			File card = File.createTempFile("card_", ".jpg", folder);
			FileOutputStream out = new FileOutputStream(card);
			// Quality 90 on JPEG's 0 to 100 scale.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			Toast.makeText(getApplicationContext(), "saved " + card.getPath(), Toast.LENGTH_LONG).show();
		}
		catch (Exception e)
		{
			// Any failure, from making the folder to writing the file, shows the exception's text
			// instead of a saved path.
			Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
		}
	}
}
