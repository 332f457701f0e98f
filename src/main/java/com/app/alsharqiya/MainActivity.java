/*
 * Home screen that shows a web page in an embedded WebView, pads its views in proportion to the
 * screen size, and opens other activities when five views are tapped. onCreate must call
 * getScreenDimension, then setlayoutwidth, then setview, because the padding comes from swidth and
 * sheight and stays 0 if that order is skipped. It also builds the messaging library and registers
 * three local broadcast receivers, which onDestroy removes. A tapped notification whose custom
 * payload holds a non-empty targetUrl opens WebViewActivity with that address.
 */
package com.app.alsharqiya;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.alsharquiya.R;

import org.brarotro.mobile.messaging.Event;
import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.MobileMessaging;
import org.json.JSONObject;

public class MainActivity extends Activity implements OnClickListener  {
	
	/**
	 * Padding sizes in pixels, filled by setlayoutwidth; the W/H 10 pair is twice the W/H 5 pair.
	 */
	int W10,H10,W5,H5;

	Display display;
	int swidth,sheight;
	
	LinearLayout linear_top;
	FrameLayout fram_main,fram_main_bottom;
	TextView txtlivetv,txtlivefeed,txtabout,txtfollow;
	ImageView txtlivelogo,imgabout;
		
	/**
	 * Page that setview and setWebview load into home_webview.
	 */
	String url = "http://tv-portal.example/SH1/iPhone/iPhone.html";
	
	private void showToast(final String text) {
		Toast.makeText(MainActivity.this, text, Toast.LENGTH_LONG).show();
	}

	private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Message message = Message.createFrom(intent.getExtras());
			message.getBody();
		}
	};

	/**
	 * optString returns an empty string when the key is absent, and a null payload also leaves
	 * targetUrl empty, so in either case no screen opens.
	 */
	private final BroadcastReceiver notificationTappedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Message message = Message.createFrom(intent.getExtras());
			message.getBody();
			
			JSONObject customFields = message.getCustomPayload();
			String targetUrl= "";
			if (customFields != null) {
				targetUrl = customFields.optString("targetUrl");
			}
			if(!targetUrl.isEmpty()){
				openWebView(targetUrl);
			}

		}
	};

	/**
	 * A missing extra reads as false, so it shows the disabled toast.
	 */
	private final BroadcastReceiver pushRegistrationEnabledReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			boolean pushRegistrationEnabled = intent.getBooleanExtra("org.brarotro.mobile.messaging.push.registration.enabled", false);
			if (pushRegistrationEnabled) {
				showToast("Push Registration Enabled");
			} else {
				showToast("Push Registration Disabled");
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // requestWindowFeature must come before setContentView, or the platform throws.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main);
		getScreenDimension();
		setlayoutwidth();
		
		setview();
		
		new MobileMessaging.Builder(getApplication()).build();
		
		// LocalBroadcastManager delivers only broadcasts sent inside this process.
		LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
		lbm.registerReceiver(messageReceiver, new IntentFilter(Event.MESSAGE_RECEIVED.getKey()));
		lbm.registerReceiver(notificationTappedReceiver, new IntentFilter(Event.NOTIFICATION_TAPPED.getKey()));
		lbm.registerReceiver(pushRegistrationEnabledReceiver, new IntentFilter(Event.PUSH_REGISTRATION_ENABLED.getKey()));
	}

	/**
	 * Example for a 1080x1920 display: W10 = (int)33.75 = 33, W5 = (int)16.875 = 16, H10 =
	 * (int)39.9936 = 39, H5 = (int)20.00006 = 20; the casts drop the fractions.
	 */
	private void setlayoutwidth() {
		W10=(int)(swidth*3.125/100);
		H10=(int)(sheight*2.083/100);
		W5=(int)(swidth*1.5625/100);
		H5=(int)(sheight*1.04167/100);
	}

	/**
	 * Stores the default display's width and height in pixels; setlayoutwidth reads them.
	 */
	public void getScreenDimension() {
		display = getWindowManager().getDefaultDisplay(); 
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		swidth = display.getWidth();
		sheight = display.getHeight();

	}

	/**
	 * Passes the address to WebViewActivity under the "url" extra.
	 */
	private void openWebView(
			String targetUrl) {
		
		Intent intent = new Intent (MainActivity.this, WebViewActivity.class);
		intent.putExtra("url", targetUrl);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		
	}

	WebView home_webview;
	private void setview() {

		fram_main=(FrameLayout)findViewById(R.id.fram_main);
		fram_main_bottom=(FrameLayout)findViewById(R.id.fram_main_bottom);
		
		txtlivetv=(TextView)findViewById(R.id.txtlivetv);
		txtlivelogo=(ImageView)findViewById(R.id.txtlivelogo);
		txtlivefeed=(TextView)findViewById(R.id.txtlivefeed);
		txtfollow=(TextView)findViewById(R.id.txtfollow);
		
		linear_top=(LinearLayout)findViewById(R.id.linear_top);
		
		home_webview=(WebView)findViewById(R.id.home_webview);
		
		imgabout =(ImageView)findViewById(R.id.imgabout);
		txtabout =(TextView)findViewById(R.id.txtabout);
	
		// The containers get the larger W10/H10 padding, and the tappable views below get the
		// W5/H5 half-size padding.
		fram_main.setPadding(W10, H10,W10 , W10);
		linear_top.setPadding(W10, H10,W10 , W10);
		fram_main_bottom.setPadding(W10, H10,W10 , W10);
		
		txtlivetv.setPadding(W5, H5,W5 , W5);
		txtlivefeed.setPadding(W5, H5,W5 , W5);
		imgabout.setPadding(W5, H5,W5 , W5);
		txtfollow.setPadding(W5, H5,W5 , W5);
		txtabout.setPadding(W5, H5,W5 , W5);
		
		// Initial scale 1 together with overview mode and a wide viewport zooms out so the page's
		// full width fits the view.
		home_webview.setInitialScale(1);
		home_webview.getSettings().setJavaScriptEnabled(true);
		home_webview.getSettings().setLoadWithOverviewMode(true);
		home_webview.getSettings().setUseWideViewPort(true);
		home_webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		home_webview.setScrollbarFadingEnabled(false);
		home_webview.setWebViewClient(new HomeBrowserActivity());
		home_webview.getSettings().setJavaScriptEnabled(true);
		home_webview.loadUrl(url);
		
		

		txtlivetv.setOnClickListener(this);
		txtlivefeed.setOnClickListener(this);
		txtfollow.setOnClickListener(this);
		txtabout.setOnClickListener(this);
		imgabout.setOnClickListener(this);
		
	}
	
	/**
	 * Applies the same display settings as setview and reloads url, but sets no WebViewClient.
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

		if(v==txtlivetv){

			Intent intent=new Intent(MainActivity.this,LiveTVActivity.class);
			startActivity(intent);
		}
		if(v==txtlivefeed){

			Intent intent=new Intent(MainActivity.this,FeedActivity.class);
			startActivity(intent);
		}
		
		if(v==txtfollow){

			Intent intent=new Intent(MainActivity.this,FacebookActivity.class);
			startActivity(intent);
		}
		if(v==txtabout){
		
			Intent intent=new Intent(MainActivity.this,AboutusActivity.class);
			startActivity(intent);
		}
		if(v==imgabout){
			
			Intent intent=new Intent(MainActivity.this,InfoActivity.class);
			startActivity(intent);
		}
		
		
	}
	
	@Override
	protected void onDestroy() {
		// Removes the same three receivers that onCreate registered, before the superclass
		// teardown.
		LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
		lbm.unregisterReceiver(messageReceiver);
		lbm.unregisterReceiver(notificationTappedReceiver);
		lbm.unregisterReceiver(pushRegistrationEnabledReceiver);
		super.onDestroy();
	}

}
