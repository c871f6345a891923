/*
 * Checks the background picker's three modes, chosen by Constants.FROMDESIGNER at the moment of
 * the tap. A value of 1 stores the index in Constants.BACKGROUND and starts CardDesigner. A value
 * of 2 returns the index as BGINDEX with result code 1 and finishes, and 0 does nothing. tap is
 * shared with CardDesignerTest.
 */
package com.weldanex.weddingcardsmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardsBackgroundTest
{
	static void tap(CardsBackground picker, int position)
	{
		GridView grid = picker.bgCardsGrid;
		// The position becomes the background index that the picker stores or returns; the id
		// passed is 0.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
	}

	@Test
	public void tapOpensTheDesignerReturnsTheIndexToItOrIsIgnored()
	{
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		CardsBackground picker = Robolectric.setupActivity(CardsBackground.class);
		// There are 34 backgrounds, so valid indexes run from 0 to 33.
		assertEquals(34, picker.bgCardsGrid.getAdapter().getCount());
		Constants.FROMDESIGNER = 1;
		tap(picker, 5);
		assertEquals(CardDesigner.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
		assertEquals(5, Constants.BACKGROUND);

		Constants.FROMDESIGNER = 2;
		tap(picker, 7);
		assertEquals(1, shadowOf(picker).getResultCode());
		assertEquals(7, shadowOf(picker).getResultIntent().getIntExtra("BGINDEX", -1));
		assertTrue(picker.isFinishing());
		assertNull(shadowOf(picker).getNextStartedActivity());

		// A fresh picker is needed, since the previous one has finished.
		picker = Robolectric.setupActivity(CardsBackground.class);
		Constants.FROMDESIGNER = 0;
		tap(picker, 3);
		assertNull(shadowOf(picker).getNextStartedActivity());
		assertFalse(picker.isFinishing());
	}
}
