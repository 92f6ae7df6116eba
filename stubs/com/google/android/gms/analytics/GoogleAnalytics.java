/* Stand-in for Google Analytics: offline, each hit is logged instead of sent. */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context pContext) {
        return new GoogleAnalytics();
    }

    public Tracker newTracker(String pTrackingId) {
        return new Tracker(pTrackingId);
    }
}
