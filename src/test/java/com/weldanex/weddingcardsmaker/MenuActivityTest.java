/*
 * Opens MenuActivity from the manifest's launcher intent and checks that its two buttons start
 * CardDetails and MyGallery, the gallery with the action string below. It also checks that the ad
 * container is visible with a network and gone without one.
 */
package com.weldanex.weddingcardsmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.sollavo.weddingcardsmaker.gallery.MyGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest
{
	@Test
	public void launcherMenuOpensCardDetailsAndTheGallery()
	{
		Context app = RuntimeEnvironment.getApplication();
		// With checkActivities on, a start fails unless the target is declared in the manifest.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, launch).setup().get();

		menu.findViewById(R.id.make_card).performClick();
		assertEquals(CardDetails.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.app_gallery).performClick();
		Intent gallery = shadowOf(menu).getNextStartedActivity();
		assertEquals(MyGallery.class.getName(), gallery.getComponent().getClassName());
		assertEquals("luminous.ACTION_SHOW", gallery.getAction());
	}

	@Test
	public void adContainerIsShownOnlineAndGoneOffline()
	{
		assertEquals(View.VISIBLE, Robolectric.setupActivity(MenuActivity.class).findViewById(R.id.AddRelativeLayout).getVisibility());
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the shadow models being offline; a new activity is set up
		// afterwards, so the check runs while the menu is created.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals(View.GONE, Robolectric.setupActivity(MenuActivity.class).findViewById(R.id.AddRelativeLayout).getVisibility());
	}
}
