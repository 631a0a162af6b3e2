/*
 * Stand-in for the Airpush ad SDK, which can't be had here: it only logs each call and does no
 * network work.
 */
package com.rGlLTiaY.AbWCJTHL119984;

import android.content.Context;
import android.util.Log;

public class Airpush {
	public Airpush(Context context) {
	}

	public void startPushNotification(boolean test) {
		Log.i("Airpush", "startPushNotification(" + test + ")");
	}

	public void startIconAd() {
		Log.i("Airpush", "startIconAd()");
	}

	public void startSmartWallAd() {
		Log.i("Airpush", "startSmartWallAd()");
	}
}
