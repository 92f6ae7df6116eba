/* Stand-in for the AdColony video ads SDK: offline, a configured zone's video is ready and showing it only reports to the listener. */
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdColony {
    private static final Set<String> sZoneIds = new HashSet<String>();

    public static void configure(Activity pActivity, String pClientOptions, String pAppId, String... pZoneIds) {
        sZoneIds.addAll(Arrays.asList(pZoneIds));
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener pListener) {
        for (String zoneId : sZoneIds) {
            pListener.onAdColonyAdAvailabilityChange(true, zoneId);
        }
    }

    static boolean isConfigured(String pZoneId) {
        return sZoneIds.contains(pZoneId);
    }
}
