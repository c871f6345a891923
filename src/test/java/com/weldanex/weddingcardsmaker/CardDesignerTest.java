/*
 * Tests CardDesigner opened the way the app opens it. The six Constants fields are filled,
 * FROMDESIGNER is set to 1, and a tap on background 3 in CardsBackground starts the designer. The
 * tests then check the texts and background shown, the font that a preview tap loads, the round
 * trip to the picker for a new background, and the files that save writes.
 */
package com.weldanex.weddingcardsmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class CardDesignerTest
{
	CardDesigner designer;

	@Before
	public void openTheDesignerFromThePicker()
	{
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Constants.YOURNAME = "Anna";
		Constants.PATNERNAME = "Ben";
		Constants.WEDDING_MSG = "invite you";
		Constants.DATE = "5-3-2027";
		Constants.TIME = "21:5";
		Constants.LOCATION = "Rose Hall";
		// A value of 1 makes the picker's tap start a designer rather than return a result.
		Constants.FROMDESIGNER = 1;
		CardsBackground picker = Robolectric.setupActivity(CardsBackground.class);
		CardsBackgroundTest.tap(picker, 3);
		// The designer is built from the very intent that the picker started.
		designer = Robolectric.buildActivity(CardDesigner.class, shadowOf(picker).getNextStartedActivity()).setup().get();
	}

	int backgroundId()
	{
		// Reads which drawable resource the layout's background was made from, so the background
		// can be checked by name.
		return shadowOf(designer.card_layout.getBackground()).getCreatedFromResId();
	}

	@Test
	public void showsTheDetailsOnTheChosenBackground()
	{
		StringBuilder texts = new StringBuilder();
		for (TextView tv : designer.card_texts)
			texts.append(tv.getText()).append('|');
		assertEquals("Anna|Ben|invite you|5-3-2027|21:5|Rose Hall|", texts.toString());
		// Picker index 3 shows fi_4 here, and index 9 shows fi_10 below.
		assertEquals(R.drawable.fi_4, backgroundId());
	}

	@Test
	public void fontTapSetsTheAssetFontOfThatPreview()
	{
		// A null view is enough, since onItemClick reads only the position; position 2 is the
		// preview whose resource name is f_7.
		designer.fontStyle_gallery.performItemClick(null, 2, 0);
		for (TextView tv : designer.card_texts)
			assertEquals("fonts/f_7.ttf", shadowOf(tv.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void changeBackgroundTakesThePickedIndexAndKeepsItOnCancel()
	{
		designer.changeBg_img.performClick();
		ShadowActivity.IntentForResult request = shadowOf(designer).getNextStartedActivityForResult();
		// The designer switched the picker to return mode before starting it.
		assertEquals(2, Constants.FROMDESIGNER);
		CardsBackground picker = Robolectric.buildActivity(CardsBackground.class, request.intent).setup().get();
		CardsBackgroundTest.tap(picker, 9);
		// receiveResult hands the picker's result code and intent to onActivityResult, as the
		// system would.
		shadowOf(designer).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals(R.drawable.fi_10, backgroundId());
		assertEquals(9, Constants.BACKGROUND);
		assertEquals(1, Constants.FROMDESIGNER);

		designer.changeBg_img.performClick();
		// A cancel with no intent keeps fi_10 and index 9, and FROMDESIGNER is still reset to 1.
		shadowOf(designer).receiveResult(shadowOf(designer).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertEquals(R.drawable.fi_10, backgroundId());
		assertEquals(1, Constants.FROMDESIGNER);
	}

	@Test
	public void saveWritesTheCardAsANewJpegEachTime() throws Exception
	{
		designer.save_img.performClick();
		designer.save_img.performClick();
		File folder = new File(Environment.getExternalStorageDirectory(), "pictures");
		File[] saved = folder.listFiles();
		// Two saves give two distinct files.
		assertEquals(2, saved.length);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("saved " + folder + "/card_"));
		byte[] head = new byte[2];
		try (FileInputStream in = new FileInputStream(saved[0]))
		{
			in.read(head);
		}
		// The first two bytes must be the JPEG start-of-image marker.
		assertEquals("ffd8", String.format("%02x%02x", head[0], head[1]));
		Bitmap card = BitmapFactory.decodeFile(saved[0].getPath());
		// The decoded card has the layout's own size, so nothing was scaled.
		assertEquals(designer.card_layout.getWidth(), card.getWidth());
		assertEquals(designer.card_layout.getHeight(), card.getHeight());
	}
}
