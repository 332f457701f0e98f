/*
 * Looks up the launcher activity by the class name in the launch intent rather than naming it, so
 * a changed manifest entry is followed without editing this class. It then walks the home screen's
 * view tree depth first from the window's decor view and prints each WebView's requested address
 * and each TextView's text.
 */
package com.app.alsharqiya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on its host as Android's launcher would and prints what the home screen shows.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher entry names a class that is not an
		// Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println(app.getClass().getName() + " started " + home.getClass().getName());
		print(home.getWindow().getDecorView());
	}

	private static void print(View view) {
		// WebView is a ViewGroup subclass, so it is checked first to print its address instead of
		// descending into it; views that are none of these three print nothing.
		if (view instanceof WebView) {
			System.out.println("page loading: " + shadowOf((WebView) view).getLastLoadedUrl());
		} else if (view instanceof TextView) {
			// Buttons and other TextView subclasses also print here as text.
			System.out.println("text: " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
