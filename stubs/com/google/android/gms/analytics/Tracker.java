/* Stand-in for Google Analytics: offline, each hit is logged instead of sent. */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String mTrackingId;

    Tracker(String pTrackingId) {
        mTrackingId = pTrackingId;
    }

    public void send(Map<String, String> pHit) {
        Log.i("Analytics", mTrackingId + " " + pHit);
    }
}
