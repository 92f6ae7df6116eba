/* Stand-in for the AdColony video ads SDK: offline, a configured zone's video is ready and showing it only reports to the listener. */
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd extends AdColonyAd {
    private final String mZoneId;
    private AdColonyAdListener mListener;

    public AdColonyVideoAd(String pZoneId) {
        mZoneId = pZoneId;
    }

    public AdColonyVideoAd withListener(AdColonyAdListener pListener) {
        mListener = pListener;
        return this;
    }

    public boolean isReady() {
        return AdColony.isConfigured(mZoneId);
    }

    public void show() {
        if (isReady()) {
            Log.i("AdColony", "Video shown for " + mZoneId);
            mListener.onAdColonyAdStarted(this);
            mShown = true;
        }
        mListener.onAdColonyAdAttemptFinished(this);
    }
}
