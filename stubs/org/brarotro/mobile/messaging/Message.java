// Stand-in for the push-messaging SDK, which can't be had here: only the members the app calls.
package org.brarotro.mobile.messaging;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A push message read from an event's extras: its body under "body" and its custom payload, a JSON
 * string, under "customPayload".
 */
public class Message {
	private final String body;
	private final JSONObject customPayload;

	private Message(String body, JSONObject customPayload) {
		this.body = body;
		this.customPayload = customPayload;
	}

	public static Message createFrom(Bundle bundle) {
		String payload = bundle.getString("customPayload");
		JSONObject customPayload = null;
		if (payload != null) {
			try {
				customPayload = new JSONObject(payload);
			} catch (JSONException e) {
				// A payload that is not a JSON object counts as none.
			}
		}
		return new Message(bundle.getString("body"), customPayload);
	}

	public String getBody() {
		return body;
	}

	/** The custom payload, or null where the message has none. */
	public JSONObject getCustomPayload() {
		return customPayload;
	}
}
