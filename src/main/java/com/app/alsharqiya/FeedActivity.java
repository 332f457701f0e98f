/*
 * Shows a news page in an embedded browser in portrait with no title bar, with pinch zoom turned
 * on. onCreate reads the display size, turns it into padding values, and then setview finds the
 * views, pads them, sets up the WebView and loads the fixed page address. The paddings are zero
 * unless the size has been read before setview runs. Tapping the done label closes the screen.
 */
package com.app.alsharqiya;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.alsharquiya.R;

public class FeedActivity extends Activity implements OnClickListener {
	FrameLayout fram_main, fram_main_bottom;
	int W10, H10, W5, H5;
	TextView txtlivedone, txtlivefeed;
	ImageView txtlivelogo;
	LinearLayout linear_top;
	WebView home_webview;
	/**
	 * This page is loaded by setview into the embedded browser.
	 */
	String url = "https://www.tvchannel.example/news/?cat=106";
	// Check device Details
	Display display;
	int swidth, sheight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.feedlayout);
		getScreenDimension();
		setlayoutwidth();
		setview();
	}

	private void setlayoutwidth() {
		// On a 320x480 display these give W10 = 10, H10 = 9 (2.083 * 480 / 100 = 9.9984,
		// truncated), W5 = 5 and H5 = 5.
		W10 = (int) ((3.125 * swidth) / 100);
		H10 = (int) ((2.083 * sheight) / 100);

		W5 = (int) ((1.5625 * swidth) / 100);
		H5 = (int) ((1.04167 * sheight) / 100);
	}

	public void getScreenDimension() {
		display = getWindowManager().getDefaultDisplay();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		swidth = display.getWidth();
		sheight = display.getHeight();
	}

	/**
	 * The lint suppression covers the zoom-button call below, which exists only on newer platform
	 * levels.
	 */
	@SuppressLint("NewApi")
	private void setview() {
		fram_main = (FrameLayout) findViewById(R.id.fram_main);
		fram_main_bottom = (FrameLayout) findViewById(R.id.fram_main_bottom);
		txtlivedone = (TextView) findViewById(R.id.txtlivedone);
		txtlivelogo = (ImageView) findViewById(R.id.txtlivelogo);
		txtlivefeed = (TextView) findViewById(R.id.txtlivefeed);
		linear_top = (LinearLayout) findViewById(R.id.linear_top);
		home_webview = (WebView) findViewById(R.id.home_webview);

		fram_main.setPadding(W10, H10, W10, W10);
		linear_top.setPadding(W10, H10, W10, W10);
		fram_main_bottom.setPadding(W10, H10, W10, W10);
		txtlivedone.setPadding(W5, H5, W5, W5);

		// Starting at the smallest scale, with overview mode and a wide viewport, opens the page
		// zoomed out so its full width fits on the screen.
		home_webview.setInitialScale(1);
		home_webview.getSettings().setJavaScriptEnabled(true);
		home_webview.getSettings().setLoadWithOverviewMode(true);
		home_webview.getSettings().setUseWideViewPort(true);
		home_webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		home_webview.setScrollbarFadingEnabled(false);

		// Pinch zoom is allowed, while the next line hides the on-screen zoom buttons.
		home_webview.getSettings().setBuiltInZoomControls(true); // Enable zoom
		home_webview.getSettings().setDisplayZoomControls(false);
		// This is the same client class that FacebookActivity uses for its page events.
		home_webview.setWebViewClient(new HomeBrowserActivity());
		home_webview.loadUrl(url);
		txtlivedone.setOnClickListener(this);
	}

	/**
	 * This reapplies the basic browser settings and reloads the page, but it leaves the zoom
	 * settings and the client as setview set them. It needs setview to have run first so that
	 * home_webview is not null.
	 */
	private void setWebview() {

		home_webview.setInitialScale(1);
		home_webview.getSettings().setJavaScriptEnabled(true);
		home_webview.getSettings().setLoadWithOverviewMode(true);
		home_webview.getSettings().setUseWideViewPort(true);
		home_webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		home_webview.setScrollbarFadingEnabled(false);

		home_webview.loadUrl(url);

	}

	@Override
	public void onClick(View v) {
		// The check is by reference, so only the done label finishes the activity.
		if (v == txtlivedone) {

			finish();
		}

	}

}
