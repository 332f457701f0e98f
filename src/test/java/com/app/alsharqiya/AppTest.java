/*
 * Drives the app under Robolectric from its launcher entry: each test starts MainActivity through
 * the package's launch intent, then reaches other screens by clicking a view and starting whatever
 * intent that click recorded. Page checks read the last URL a WebView's shadow was asked to load,
 * so they prove which address was requested, not what rendered. Push events go through
 * LocalBroadcastManager under each Event's key, and the main looper is idled so receivers run
 * before the asserts. The field home holds the live home-screen controller that startHome, the
 * push test and the teardown share, and push receivers answer only while that screen is alive.
 */
package com.app.alsharqiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.alsharquiya.R;

import org.brarotro.mobile.messaging.Event;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Null until a test calls startHome; each call replaces it, so only the last home screen
	 * started is torn down.
	 */
	private ActivityController<MainActivity> home;

	/** Starts the home screen from the launch intent, as the launcher does. */
	private MainActivity startHome() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails early when the manifest's launcher entry no longer points at MainActivity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup takes the activity through create, start, resume and visible; the controller is
		// kept so the screen can later be destroyed.
		home = Robolectric.buildActivity(MainActivity.class, launch).setup();
		return home.get();
	}

	/** Takes the activity that the last screen started, checks its class and starts it. */
	private <T extends Activity> ActivityController<T> follow(Class<T> type) {
		// Takes the oldest start still recorded; if nothing was started the intent is null and
		// getComponent throws NullPointerException.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup();
	}

	/**
	 * Starts a fresh home screen, clicks the view with that id and starts the screen the click
	 * asked for.
	 */
	private <T extends Activity> T open(int id, Class<T> type) {
		startHome().findViewById(id).performClick();
		return follow(type).get();
	}

	private static String loaded(Activity activity, int id) {
		// The view with that id must be a WebView, or the cast throws ClassCastException.
		return shadowOf((WebView) activity.findViewById(id)).getLastLoadedUrl();
	}

	private static void assertDoneCloses(Activity activity) {
		// Expects every sub-screen's layout to have a txtlivedone view whose click finishes the
		// activity.
		activity.findViewById(R.id.txtlivedone).performClick();
		assertTrue(activity.isFinishing());
	}

	/** Sends a push event as the push service does; true when some receiver took it. */
	private static boolean send(Event event, Intent intent) {
		// sendBroadcast returns whether any registered receiver matched the action; delivery
		// itself is queued on the main looper, which idle then drains.
		boolean taken = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
				.sendBroadcast(intent.setAction(event.getKey()));
		shadowOf(Looper.getMainLooper()).idle();
		return taken;
	}

	private static Intent tapped(String payload) {
		// A null payload still puts the extra with a null value, which the stub Message reads as
		// no payload.
		return new Intent().putExtra("body", "news").putExtra("customPayload", payload);
	}

	@After
	public void leaveHome() {
		// Skipped when a test already destroyed the home screen, as the push test does, so the
		// controller is not driven through destroy twice.
		if (home != null && !home.get().isDestroyed()) {
			home.pause().stop().destroy();
		}
	}

	@Test
	public void startShowsHomeScreenWithPortalAndScaledPaddings() {
		MainActivity activity = startHome();
		assertTrue(activity.getApplication() instanceof MyApplicationClass);
		assertEquals("Live TV", activity.txtlivetv.getText().toString());
		assertEquals(activity.url, loaded(activity, R.id.home_webview));
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		// The left padding is 3.125% of the display width, truncated: a 480-pixel display gives
		// 15.0, so 15; a 500-pixel one gives 15.625, so 15.
		assertEquals((int) (width * 3.125 / 100), activity.fram_main.getPaddingLeft());
		assertTrue(activity.txtlivetv.getPaddingLeft() > 0);
	}

	@Test
	public void liveTvPlaysStreamAndTogglesTopBarOnTouch() {
		startHome().txtlivetv.performClick();
		ActivityController<LiveTVActivity> controller = follow(LiveTVActivity.class);
		LiveTVActivity live = controller.get();
		VideoView surface = (VideoView) live.findViewById(R.id.surface_view);
		ShadowVideoView video = shadowOf(surface);
		assertEquals("http://stream.example:1935/home/mystream/playlist.m3u8", video.getVideoURIString());
		// START means playback was started, not merely that the address was set.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		assertEquals(View.GONE, live.fram_main.getVisibility());
		// Each ACTION_DOWN on the surface flips the top bar, so the first touch shows it and the
		// second hides it again.
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(View.VISIBLE, live.fram_main.getVisibility());
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(View.GONE, live.fram_main.getVisibility());
		// After the touches the surface asks only for the navigation bar to be hidden; no other
		// visibility flag is set.
		assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, surface.getSystemUiVisibility());

		Configuration turned = new Configuration(live.getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Swapping width and height in dp mimics a rotation; the old width is read from the
		// unchanged current configuration because turned's width was just overwritten.
		turned.screenWidthDp = turned.screenHeightDp;
		turned.screenHeightDp = live.getResources().getConfiguration().screenWidthDp;
		controller.configurationChange(turned);
		// configurationChange recreates the activity unless its manifest entry declares these
		// changes handled, so the same instance shows LiveTVActivity handles the rotation itself.
		assertSame(live, controller.get());
		assertDoneCloses(live);
	}

	@Test
	public void newsLoadsZoomablePage() {
		FeedActivity feed = open(R.id.txtlivefeed, FeedActivity.class);
		assertEquals(feed.url, loaded(feed, R.id.home_webview));
		assertTrue(feed.home_webview.getSettings().getBuiltInZoomControls());
		assertDoneCloses(feed);
	}

	@Test
	public void followLoadsPageAndHandsYoutubeLinkOn() {
		FacebookActivity follow = open(R.id.txtfollow, FacebookActivity.class);
		assertEquals(follow.url, loaded(follow, R.id.home_webview));
		follow.txtyoutube.performClick();
		// The ACTION_VIEW intent is recorded on the activity that started it, not on the
		// application.
		Intent view = shadowOf(follow).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.youtube.com/user/ExampleChannel/playlists", view.getDataString());
		assertDoneCloses(follow);
	}

	@Test
	public void aboutShowsFiveTextsInTheAppFont() {
		AboutusActivity about = open(R.id.txtabout, AboutusActivity.class);
		assertNotNull(about.myTypeface);
		for (TextView text : new TextView[] {about.txtaboutinfo1, about.txtaboutinfo2,
				about.txtaboutinfo3, about.txtaboutinfo4, about.txtaboutinfo5}) {
			assertSame(about.myTypeface, text.getTypeface());
			// The parent check pins each text directly inside linear_top, which in turn sits in
			// the scroll view.
			assertSame(about.linear_top, text.getParent());
		}
		assertSame(about.scrollview, about.linear_top.getParent());
		assertDoneCloses(about);
	}

	@Test
	public void infoShowsLogoAndTextsInTheAppFont() {
		InfoActivity info = open(R.id.imgabout, InfoActivity.class);
		assertNotNull(info.imglogo.getDrawable());
		assertNotNull(info.myTypeface);
		assertSame(info.myTypeface, info.texttop.getTypeface());
		assertSame(info.myTypeface, info.textmiddle2.getTypeface());
		assertDoneCloses(info);
	}

	@Test
	public void linksInsidePageStayInTheWebView() {
		WebView page = startHome().home_webview;
		// Calls the client that the home page installed; true means it took the link and loaded it
		// into the same view.
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://tv-portal.example/next.html"));
		assertEquals("http://tv-portal.example/next.html", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void homeScreenReadsReceivedMessage() {
		startHome();
		assertTrue(send(Event.MESSAGE_RECEIVED, new Intent().putExtra("body", "hello")));
		// A plain message must be taken by a receiver but start no screen.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void tappedNotificationOpensItsTargetPage() {
		startHome();
		// The payload's targetUrl is expected to reach WebViewActivity as the address it loads.
		send(Event.NOTIFICATION_TAPPED, tapped("{\"targetUrl\":\"http://tv-portal.example/story\"}"));
		WebViewActivity page = follow(WebViewActivity.class).get();
		// WebViewActivity sets its WebView as the whole content view, so it is the first child of
		// android.R.id.content.
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://tv-portal.example/story", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void tappedNotificationWithoutTargetOpensNothing() {
		startHome();
		// Both events are still taken by a receiver, but a missing payload, or one without
		// targetUrl, starts nothing.
		assertTrue(send(Event.NOTIFICATION_TAPPED, tapped(null)));
		assertTrue(send(Event.NOTIFICATION_TAPPED, tapped("{\"other\":\"x\"}")));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void pushRegistrationShowsItsStateAndStopsWithTheHomeScreen() {
		startHome();
		String key = "org.brarotro.mobile.messaging.push.registration.enabled";
		send(Event.PUSH_REGISTRATION_ENABLED, new Intent().putExtra(key, true));
		assertEquals("Push Registration Enabled", ShadowToast.getTextOfLatestToast());
		// With the boolean extra missing, the event counts as registration disabled.
		send(Event.PUSH_REGISTRATION_ENABLED, new Intent());
		assertEquals("Push Registration Disabled", ShadowToast.getTextOfLatestToast());

		home.pause().stop().destroy();
		// After the home screen is destroyed no receiver matches any of the three events, so each
		// send returns false.
		assertFalse(send(Event.PUSH_REGISTRATION_ENABLED, new Intent().putExtra(key, true)));
		assertFalse(send(Event.MESSAGE_RECEIVED, new Intent()));
		assertFalse(send(Event.NOTIFICATION_TAPPED, new Intent()));
	}
}
