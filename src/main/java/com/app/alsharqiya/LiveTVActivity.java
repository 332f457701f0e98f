/*
 * Plays a live stream full screen, with a top bar that holds a done label. The stream starts as
 * soon as the screen is created. The bar starts hidden, and touches on the video flip it together
 * with the navigation bar through the shared is_hidden flag. This screen does not lock its
 * orientation, so the paddings come from whichever orientation is current when it is created.
 */
package com.app.alsharqiya;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.alsharquiya.R;

public class LiveTVActivity extends Activity {

	private VideoView video_view_;
	/**
	 * An m3u8 address points to an HLS playlist, which VideoView streams directly.
	 */
	private String path = "http://stream.example:1935/home/mystream/playlist.m3u8";
	FrameLayout fram_main;
	int W10, H10, W5, H5;
	TextView txtlivedone;
	/**
	 * This flag is the single record of whether the top bar is hidden. The touch listener changes
	 * it and the bar's visibility together, so the two stay in step.
	 */
	boolean is_hidden = true;
	// Check device Details
	Display display;
	int swidth, sheight;

	/**
	 * The lint suppression covers setSystemUiVisibility, which exists only on newer platform
	 * levels.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.livetvlayout);
		getScreenDimension();
		setlayoutwidth();
		video_view_ = (VideoView) findViewById(R.id.surface_view);
		fram_main = (FrameLayout) findViewById(R.id.fram_main);
		txtlivedone = (TextView) findViewById(R.id.txtlivedone);
		// Clearing the force-not-fullscreen flag first lets the fullscreen flag take effect and
		// hide the status bar.
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		video_view_.setVideoURI(Uri.parse(path));
		video_view_.setMediaController(new MediaController(this));
		video_view_.requestFocus();
		// VideoView holds this start request until the stream is prepared, so it can follow
		// setVideoURI directly.
		video_view_.start();

		fram_main.setPadding(W10, H10, W10, H10);
		txtlivedone.setPadding(W5, H5, W5, W5);
		txtlivedone.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Hidden at start, matching is_hidden being true.
		fram_main.setVisibility(View.GONE);
		// Each touch toggles the top bar and the navigation bar
		video_view_.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (is_hidden) {
					fram_main.setVisibility(View.VISIBLE);
					video_view_.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
					Log.e("VIPI", "TouchIf " + is_hidden);
					is_hidden = false;

				} else {
					Log.e("VIPI", "TouchElse " + is_hidden);

					// The platform clears the hide-navigation flag again at the next user
					// interaction, so the navigation bar can come back without this branch
					// running.
					video_view_.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
					is_hidden = true;
					fram_main.setVisibility(View.GONE);
				}
				// Returning false leaves the event unconsumed, so the VideoView's own touch
				// handling, which shows the media controls, still runs.
				return false;
			}
		});

	}

	private void setlayoutwidth() {
		// The width comes from the current orientation. In landscape on a 480x320 display, W10 =
		// 15 and H10 = 2.083 * 320 / 100 = 6.6656, truncated to 6.
		W10 = (int) ((3.125 * swidth) / 100);
		H10 = (int) ((2.083 * sheight) / 100);
		W5 = (int) ((1.5625 * swidth) / 100);
		H5 = (int) ((1.04167 * sheight) / 100);

	}

	public void getScreenDimension() {
		display = getWindowManager().getDefaultDisplay();
		swidth = display.getWidth();
		sheight = display.getHeight();
	}

	/**
	 * This callback only logs. It runs only for configuration changes the activity declares it
	 * handles itself; for any other change the activity is recreated, onCreate runs again and
	 * playback restarts.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Log.e("VIPI", "Oriantation Change ok ");
	}
}
