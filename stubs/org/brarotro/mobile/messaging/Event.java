// Stand-in for the push-messaging SDK, which can't be had here: only the members the app calls.
package org.brarotro.mobile.messaging;

/**
 * The SDK's events; each is sent through LocalBroadcastManager under the action its key gives.
 */
public enum Event {
	MESSAGE_RECEIVED,
	NOTIFICATION_TAPPED,
	PUSH_REGISTRATION_ENABLED;

	public String getKey() {
		return "org.brarotro.mobile.messaging." + name();
	}
}
