/* Stand-in for Google's mobile ads SDK: offline, every load succeeds at once and nothing is shown but a log line. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String mAdUnitId;

    public AdView(Context pContext) {
        super(pContext);
    }

    public void setAdUnitId(String pAdUnitId) {
        mAdUnitId = pAdUnitId;
    }

    public void setAdSize(AdSize pAdSize) {
    }

    public void loadAd(AdRequest pAdRequest) {
        Log.i("Ads", "Banner loaded for " + mAdUnitId);
    }
}
