/* Stand-in for Google's mobile ads SDK: offline, every load succeeds at once and nothing is shown but a log line. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String mAdUnitId;
    private boolean mLoaded;

    public InterstitialAd(Context pContext) {
    }

    public void setAdUnitId(String pAdUnitId) {
        mAdUnitId = pAdUnitId;
    }

    public void loadAd(AdRequest pAdRequest) {
        mLoaded = true;
        Log.i("Ads", "Interstitial loaded for " + mAdUnitId);
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (mLoaded) {
            mLoaded = false;
            Log.i("Ads", "Interstitial shown for " + mAdUnitId);
        }
    }
}
