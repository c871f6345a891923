/*
 * main runs only the show test through JUnitCore, prints any failure traces, and exits with 0 on
 * success and 1 otherwise. show reads the launcher activity's class name from the launch intent,
 * loads that class, and takes it through a full setup. print then walks the content view tree
 * depth first.
 */
package com.weldanex.weddingcardsmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/*
 * Starts the app in Robolectric at the launcher activity of its manifest and prints the screen it
 * shows: each view's id, class, text and visibility. The README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	public static void main(String[] args)
	{
		// Running through JUnitCore, rather than calling show directly, lets RobolectricTestRunner
		// provide the Android environment.
		Result result = new JUnitCore().run(Request.method(StartApp.class, "show"));
		for (Failure failure : result.getFailures())
			System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void show() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		System.out.println("screen: " + screen.getName());
		print(activity.findViewById(android.R.id.content), "");
	}

	static void print(View view, String indent)
	{
		// Views without an id print as (no id), because getResourceEntryName throws on NO_ID.
		String id = view.getId() == View.NO_ID ? "(no id)" : view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		// Any visibility other than VISIBLE or GONE prints as invisible.
		String shown = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
		System.out.println(indent + id + " " + view.getClass().getName() + text + " " + shown);
		// Each child prints two spaces deeper than its parent, so nesting shows as indentation.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
