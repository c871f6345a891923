/*
 * Drives ImageDetail through Robolectric with a real JPEG from MyGalleryTest.saveCard in the
 * ImgUrl extra, as MyGallery sends it. answer taps delete, then one button of the confirmation
 * dialog, and runs the main looper so posted work finishes. The tests then check the file, the
 * toast, whether the activity finishes and the static deleted flag.
 */
package com.sollavo.weddingcardsmaker.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.sollavo.weddingcardsmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailTest
{
	/**
	 * setup runs create, start and resume, so the views are ready to click.
	 */
	static ImageDetail open(File card)
	{
		return Robolectric.buildActivity(ImageDetail.class, new Intent().putExtra("ImgUrl", card.getPath())).setup().get();
	}

	static void answer(ImageDetail detail, int button)
	{
		detail.findViewById(R.id.delete3).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs pending main-thread tasks so toasts and finish calls caused by the click are
		// visible to the asserts.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void cancelKeepsTheCardAndAFailedDeleteSaysError() throws Exception
	{
		File card = MyGalleryTest.saveCard("card_1.jpg");
		ImageDetail detail = open(card);
		answer(detail, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(card.exists());
		assertFalse(detail.isFinishing());

		// With the file already gone, the next confirmed delete fails: ImageDetail shows an error
		// toast, stays open and leaves deleted false.
		card.delete();
		answer(detail, AlertDialog.BUTTON_POSITIVE);
		assertEquals("error", ShadowToast.getTextOfLatestToast());
		assertFalse(detail.isFinishing());
		assertFalse(ImageDetail.deleted);
	}

	@Test
	public void mailAttachesTheCard() throws Exception
	{
		File card = MyGalleryTest.saveCard("card_1.jpg");
		ImageDetail detail = open(card);
		detail.findViewById(R.id.mail3).performClick();
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT, and its stream must be the
		// card's file URI.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(card), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareSendsTheStoreLink() throws Exception
	{
		ImageDetail detail = open(MyGalleryTest.saveCard("card_1.jpg"));
		detail.findViewById(R.id.share3).performClick();
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// Only the end of the shared text is checked: the store details query for the designer
		// classes' package.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.weldanex.weddingcardsmaker"));
	}
}
