/*
 * Shows a fixed information screen in portrait with no title bar. A bundled font goes on its main
 * text, and paddings are scaled from the screen size. onCreate loads the layout and font, reads
 * the display size, derives the paddings and only then wires the views, because the paddings are
 * zero before the size is read. The done label closes the screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.alsharquiya.R;

public class InfoActivity extends Activity implements OnClickListener{
	FrameLayout fram_main;
	int W10,H10,W5,H5,W20,H20;
	
	TextView textmiddle,textmiddle1,texttop,textmiddle2,txtlivedone,txtsite,txtsupport;
	ImageView imglogo;
	LinearLayout linear_top;
	Typeface myTypeface;
//Check Device Details
	Display display;
	int swidth, sheight;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.infolayout);
		// Only texttop and the three middle text views get this font; the site, support and done
		// labels keep the font set in the layout.
		myTypeface = Typeface.createFromAsset(getAssets(), "fonts/calibri_second.ttf");
		

	getScreenDimension();
	setlayoutwidth();
	setview();
	}
	
	private void setlayoutwidth()
	{
		// On a 320x480 display W20 and H20 are both 20, W10 is 10, H10 is 9 (9.9984 truncated),
		// and W5 and H5 are 5.
		W20 = (int) ((6.250 * swidth) / 100);
		H20 = (int) ((4.167 * sheight) / 100);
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
	private void setview() {
		fram_main = (FrameLayout) findViewById(R.id.fram_main);
		txtlivedone = (TextView) findViewById(R.id.txtlivedone);
		txtsite= (TextView) findViewById(R.id.txtsite);
		txtsupport= (TextView) findViewById(R.id.txtsupport);
		textmiddle2= (TextView) findViewById(R.id.textmiddle2);
		texttop = (TextView) findViewById(R.id.texttop);
		textmiddle= (TextView) findViewById(R.id.textmiddle);
		textmiddle1= (TextView) findViewById(R.id.textmiddle1);
		imglogo = (ImageView) findViewById(R.id.imglogo);
		linear_top = (LinearLayout) findViewById(R.id.linear_top);
		
		fram_main.setPadding(W10, H10, W10, H10);
		txtlivedone.setPadding(W5, H5, W5, H5);
		// The top block gets the largest padding on all sides, while the site and support rows get
		// only vertical spacing.
		linear_top.setPadding(W20, H20, W20, H20);
		txtsite.setPadding(0, H20, 0, H20);
		txtsupport.setPadding(0, H20, 0, H20);
		// The bottom gap is the medium value, so the space below this text is smaller than the
		// space above it.
		textmiddle2.setPadding(0, H20, 0, H10);
		texttop.setPadding(0, 0, 0, H20);
		
		
		texttop.setTypeface(myTypeface);
		textmiddle.setTypeface(myTypeface);
		textmiddle1.setTypeface(myTypeface);
		textmiddle2.setTypeface(myTypeface);
		
		
		txtlivedone.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The views are compared by reference, so a click on any other view does nothing.
		if(v==txtlivedone)
		{
			
			finish();
		}

	}

}
