// Stand-in for the push-messaging SDK, which can't be had here: only the members the app calls.
// The push service itself is outside; its events reach the app through LocalBroadcastManager.
package org.brarotro.mobile.messaging;

import android.app.Application;

public class MobileMessaging {

	public static class Builder {

		public Builder(Application application) {
		}

		public MobileMessaging build() {
			return new MobileMessaging();
		}
	}
}
