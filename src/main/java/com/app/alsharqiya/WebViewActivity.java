/*
 * Opens a title-less WebView that fills the window, loads the address from the starting intent's
 * "url" extra and keeps followed links inside it.
 */
package com.app.alsharqiya;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

/**
 * Shows the page that a tapped notification names in the extra "url".
 */
public class WebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android throws when a window feature is
		// requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		WebView webview = new WebView(this);
		webview.setWebViewClient(new HomeBrowserActivity());
		setContentView(webview);
		webview.loadUrl(getIntent().getStringExtra("url"));
	}
}
