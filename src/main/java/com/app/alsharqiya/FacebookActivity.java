/*
 * Shows a web page in an embedded browser in portrait with no title bar, and has a label that
 * opens a video channel in another app. onCreate reads the display size and derives padding
 * values. setview then finds the views, pads them, sets up the WebView and loads the fixed page
 * address. The padding fields stay zero until the first two steps have run. The done label closes
 * the screen.
 */
package com.app.alsharqiya;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.alsharquiya.R;

public class FacebookActivity extends Activity implements OnClickListener{
	FrameLayout fram_main,fram_main_bottom;
	int W10,H10,W5,H5;
	TextView txtlivedone,txtfacebook,txtyoutube;
	LinearLayout linear_top;
	WebView home_webview;
	/**
	 * This is the page that setview loads into the embedded browser.
	 */
	String url="http://www.tvchannelmobile.example/SH1/Other/FB.html";
	// Check device Details
		Display display;
		int swidth, sheight;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.facebooklayout);
	getScreenDimension();
	setlayoutwidth();
	setview();
	}
	
	private void setlayoutwidth()
	{
		// These values scale the same way as on the other screens. On a 320x480 display W10 is 10,
		// H10 is 9 (9.9984 truncated), and W5 and H5 are both 5.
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
	
	private void setview()
	{
		fram_main = (FrameLayout) findViewById(R.id.fram_main);
		fram_main_bottom = (FrameLayout) findViewById(R.id.fram_main_bottom);
		txtlivedone = (TextView) findViewById(R.id.txtlivedone);
		txtfacebook = (TextView) findViewById(R.id.txtfacebook);
		txtyoutube = (TextView) findViewById(R.id.txtyoutube);
		linear_top = (LinearLayout) findViewById(R.id.linear_top);
		home_webview = (WebView) findViewById(R.id.home_webview);
		
		fram_main.setPadding(W10, H10, W10, W10);
		linear_top.setPadding(W10, H10, W10, W10);
		fram_main_bottom.setPadding(W10, H10, W10, W10);
		txtlivedone.setPadding(W5, H5, W5, W5);
		txtyoutube.setPadding(W5, H5, W5, W5);
		
		// Starting at the smallest scale, together with overview mode and a wide viewport, opens
		// the page zoomed out so that its full width fits on the screen.
		home_webview.setInitialScale(1);
		home_webview.getSettings().setJavaScriptEnabled(true);
		home_webview.getSettings().setLoadWithOverviewMode(true);
		home_webview.getSettings().setUseWideViewPort(true);
		// Scrollbars are drawn over the content without taking layout space, and they stay visible
		// instead of fading out.
		home_webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		home_webview.setScrollbarFadingEnabled(false);

		// Page events go through the same client class that FeedActivity uses.
		home_webview.setWebViewClient(new HomeBrowserActivity());
		home_webview.getSettings().setJavaScriptEnabled(true); // enable javascript
		home_webview.loadUrl(url);
		txtlivedone.setOnClickListener(this);
		txtyoutube.setOnClickListener(this);
	}
	/**
	 * This repeats the browser settings from setview and reloads the page. It needs home_webview
	 * to have been found by setview first, or the first call fails on a null view.
	 */
	private void setWebview(){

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
		if(v==txtlivedone)
		{
			
			finish();
		}
		// The two labels are different views, so at most one of these branches runs per click.
		if(v==txtyoutube){
			// The channel address goes to whichever app handles ACTION_VIEW for it, such as a
			// browser or video app, and this screen stays on the back stack underneath.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/user/ExampleChannel/playlists")));	
		}
	}

}
