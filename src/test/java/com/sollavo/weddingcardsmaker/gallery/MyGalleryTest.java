/*
 * Runs MyGallery in Robolectric against files written into the external pictures folder, the one
 * CardDesigner saves into. saveCard is shared with ImageDetailTest, and grid finds the GridView.
 * The long test walks the whole path: two cards and a text file give two tiles, a tap starts
 * ImageDetail with a path, and a confirmed delete there removes the file. Resuming the gallery
 * then shows one tile and clears ImageDetail.deleted.
 */
package com.sollavo.weddingcardsmaker.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;

import com.sollavo.weddingcardsmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyGalleryTest
{
	/** Saves a small JPEG into the folder that the designer saves to, as it would. */
	static File saveCard(String name) throws Exception
	{
		File folder = new File(Environment.getExternalStorageDirectory(), "pictures");
		folder.mkdirs();
		File card = new File(folder, name);
		try (FileOutputStream out = new FileOutputStream(card))
		{
			// A blank 40×60 bitmap is enough, since GalleryAdapter only needs a file that
			// BitmapFactory can decode.
			Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return card;
	}

	static GridView grid(MyGallery gallery)
	{
		return (GridView) gallery.findViewById(R.id.gridGallery);
	}

	@Test
	public void missingFolderShowsAnEmptyGrid()
	{
		// No card is saved first, so getGalleryPhotos finds no folder and lists nothing.
		assertEquals(0, grid(Robolectric.setupActivity(MyGallery.class)).getAdapter().getCount());
	}

	@Test
	public void listsTheSavedCardsAndTapOpensOneThatDeleteRemoves() throws Exception
	{
		// With checkActivities on, starting an activity that the manifest does not declare fails,
		// so ImageDetail must be declared.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		saveCard("card_1.jpg");
		saveCard("card_2.jpg");
		// A non-JPEG file in the same folder must not become a tile, hence the count of two.
		new File(Environment.getExternalStorageDirectory(), "pictures/notes.txt").createNewFile();
		ActivityController<MyGallery> controller = Robolectric.buildActivity(MyGallery.class, new Intent(Action.ACTION_SHOW)).setup();
		MyGallery gallery = controller.get();
		GridView grid = grid(gallery);
		assertEquals(2, grid.getAdapter().getCount());

		// Position 1 is the second listed file; which card that is depends on listFiles order, so
		// only the path's existence is checked.
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		Intent open = shadowOf(gallery).getNextStartedActivity();
		assertEquals(ImageDetail.class.getName(), open.getComponent().getClassName());
		File card = new File(open.getStringExtra("ImgUrl"));
		assertTrue(card.exists());

		// Stopping the gallery before ImageDetail runs, then restarting and resuming it,
		// reproduces the return trip, so onResume sees the deleted flag.
		controller.pause().stop();
		ImageDetail detail = Robolectric.buildActivity(ImageDetail.class, open).setup().get();
		ImageDetailTest.answer(detail, android.app.AlertDialog.BUTTON_POSITIVE);
		assertFalse(card.exists());
		assertTrue(detail.isFinishing());
		controller.restart().resume();
		assertEquals(1, grid.getAdapter().getCount());
		// onResume must clear the flag it consumed, or every later resume would rescan.
		assertFalse(ImageDetail.deleted);
	}
}
