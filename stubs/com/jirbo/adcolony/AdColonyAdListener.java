/* Stand-in for the AdColony video ads SDK: offline, a configured zone's video is ready and showing it only reports to the listener. */
package com.jirbo.adcolony;

public interface AdColonyAdListener {
    void onAdColonyAdStarted(AdColonyAd pAd);

    void onAdColonyAdAttemptFinished(AdColonyAd pAd);
}
