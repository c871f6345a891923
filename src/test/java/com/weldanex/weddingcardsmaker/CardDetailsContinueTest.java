/*
 * Checks the second details screen. A tap on a preset message copies its text into the message
 * field. Continue with an empty place shows the fill-properly toast and starts nothing. Once the
 * place is filled, Continue stores the place and message in Constants, sets FROMDESIGNER to 1 and
 * starts CardsBackground.
 */
package com.weldanex.weddingcardsmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardDetailsContinueTest
{
	@Test
	public void presetMessageFillsTheFieldAndContinueNeedsAPlace()
	{
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// Starting from 0 shows that Continue is what sets FROMDESIGNER to 1.
		Constants.FROMDESIGNER = 0;
		CardDetailsContinue screen = Robolectric.setupActivity(CardDetailsContinue.class);
		ListView list = screen.wedding_msg_list;
		// Position 2 is the third preset message in the list.
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		assertEquals("request the pleasure of your company at our marriage", screen.weddingMsg_et.getText().toString());

		screen.continue_img.performClick();
		assertEquals("fill properly", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());

		screen.location_et.setText("Rose Hall");
		screen.continue_img.performClick();
		assertEquals(CardsBackground.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, Constants.FROMDESIGNER);
		assertEquals("Rose Hall", Constants.LOCATION);
		assertEquals("request the pleasure of your company at our marriage", Constants.WEDDING_MSG);
	}
}
