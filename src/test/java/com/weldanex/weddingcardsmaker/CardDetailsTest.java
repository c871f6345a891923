/*
 * Checks the first details screen. The date and time are filled only through their picker dialogs.
 * Continue refuses to go on while any field is empty, here the time. With all four fields set, it
 * starts CardDetailsContinue and copies the names, date and time into Constants.
 */
package com.weldanex.weddingcardsmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardDetailsTest
{
	@Test
	public void pickersFillDateAndTimeAndContinueNeedsEveryField()
	{
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		CardDetails details = Robolectric.setupActivity(CardDetails.class);
		((EditText) details.findViewById(R.id.yourName_et)).setText("Anna");
		((EditText) details.findViewById(R.id.patnerName_et)).setText("Ben");
		details.findViewById(R.id.datePicker_btn).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// updateDate takes a zero-based month, so month 2 here shows as 3 in the field, with the
		// day first and no zero padding.
		date.updateDate(2027, 2, 5);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's callback arrives through the main looper, so the looper runs before the
		// field is read.
		ShadowLooper.idleMainLooper();
		assertEquals("5-3-2027", details.date_et.getText().toString());

		details.findViewById(R.id.continue_img).performClick();
		assertEquals("fill properly", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(details).getNextStartedActivity());

		details.findViewById(R.id.timePicker_btn).performClick();
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// Hour 21 and minute 5 show as 21:5, since the minute is not zero-padded.
		time.updateTime(21, 5);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("21:5", details.time_et.getText().toString());
		details.findViewById(R.id.continue_img).performClick();
		assertEquals(CardDetailsContinue.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
		// The four values that Continue copied into Constants are joined with spaces for one
		// comparison.
		assertEquals("Anna Ben 5-3-2027 21:5", Constants.YOURNAME + " " + Constants.PATNERNAME + " " + Constants.DATE + " " + Constants.TIME);
	}
}
