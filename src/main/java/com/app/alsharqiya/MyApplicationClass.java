/*
 * Application subclass whose onCreate does nothing beyond calling the superclass.
 */
package com.app.alsharqiya;

import android.app.Application;

public class MyApplicationClass extends Application {
    private final static String tag = MyApplicationClass.class.getSimpleName();
	

	@Override
	public void onCreate() {
		super.onCreate();
		
	}
}
