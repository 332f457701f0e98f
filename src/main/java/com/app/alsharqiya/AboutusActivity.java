/*
 * Shows a fixed about screen in portrait with no title bar, puts one bundled font on its text and
 * sets paddings from the screen size. onCreate loads the layout and the font, reads the display
 * size, turns it into padding values and then wires up the views. That order matters because every
 * padding field stays zero until the size has been read. Tapping the done label closes the screen.
 */
package com.app.alsharqiya;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.alsharquiya.R;

public class AboutusActivity extends Activity implements OnClickListener {
	FrameLayout fram_main;
	LinearLayout linear_top;
	TextView txtaboutinfo1,txtaboutinfo2,txtaboutinfo3,txtaboutinfo4,txtaboutinfo5,txtlivedone;
	ScrollView scrollview;
	Typeface myTypeface;
	int W10,H10,W5,H5,W20,H20;
	
	// Check device Details
	Display display;
	int swidth, sheight;
	
			@Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				// This must come before setContentView, because the platform rejects window
				// features requested after content has been set.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

				setContentView(R.layout.aboutuslayout);
				// The font is loaded once here and applied by setview to all six text views it
				// finds.
				myTypeface = Typeface.createFromAsset(getAssets(), "fonts/calibri_second.ttf");

		getScreenDimension();
		setlayoutwidth();		
		setview();
			}
			
	private void setlayoutwidth()
	{
		// Each value is a fixed percentage of the screen size, truncated to whole pixels. On a
		// 320x480 display W10, H10, W5, H5, W20 and H20 come to 10, 9, 5, 5, 20 and 20; H10 is 9
		// because 2.083 * 480 / 100 = 9.9984 is cut down.
		W10 = (int) ((3.125 * swidth) / 100);
		H10 = (int) ((2.083 * sheight) / 100);

		W5 = (int) ((1.5625 * swidth) / 100);
		H5 = (int) ((1.04167 * sheight) / 100);
		
		W20 = (int) ((6.250 * swidth) / 100);
		H20 = (int) ((4.167 * sheight) / 100);
	}

	public void getScreenDimension() {
		// The reported size is that of the current orientation, so setlayoutwidth scales from
		// whichever side is the width at this moment.
		display = getWindowManager().getDefaultDisplay();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		swidth = display.getWidth();
		sheight = display.getHeight();
	}
	
	private void setview()
		{
			fram_main = (FrameLayout) findViewById(R.id.fram_main);
			txtlivedone = (TextView) findViewById(R.id.txtlivedone);
			linear_top = (LinearLayout) findViewById(R.id.linear_top);
			scrollview = (ScrollView) findViewById(R.id.scrollview);
			txtaboutinfo1 = (TextView) findViewById(R.id.txtaboutinfo1);
			txtaboutinfo2 = (TextView) findViewById(R.id.txtaboutinfo2);
			txtaboutinfo3 = (TextView) findViewById(R.id.txtaboutinfo3);
			txtaboutinfo4 = (TextView) findViewById(R.id.txtaboutinfo4);
			txtaboutinfo5 = (TextView) findViewById(R.id.txtaboutinfo5);
			
			// The outer frame gets the medium padding on all sides, and the scroll area gets the
			// largest side padding with no top padding.
			fram_main.setPadding(W10, H10, W10, H10);
			scrollview.setPadding(W20, 0, W20, H20);
			txtlivedone.setOnClickListener(this);
			txtlivedone.setTypeface(myTypeface);
			txtaboutinfo1.setTypeface(myTypeface);
			txtaboutinfo2.setTypeface(myTypeface);
			txtaboutinfo3.setTypeface(myTypeface);
			txtaboutinfo4.setTypeface(myTypeface);
			txtaboutinfo5.setTypeface(myTypeface);
		}
	@Override
	public void onClick(View v) {
		// The views are compared by reference, so only the done label closes the activity and
		// returns to the screen beneath it.
		if(v==txtlivedone)
		{
			finish();
		}
	}

}
