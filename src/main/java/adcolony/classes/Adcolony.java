/*
 * Keeps one video zone for the whole app. loadAdcolonyVideo stores the zone and listener and
 * configures the AdColony SDK. After that, checkAdcolonyVideo and getAdcolonyVideo each build a
 * fresh video ad for the stored zone. Configuring must come first, and until it has run the
 * readiness check returns false.
 */
package adcolony.classes;

import android.app.Activity;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

/**
 * The game's continue videos: one zone, configured at the game scene's start, whose video reports
 * to the listener that was given then.
 */
public class Adcolony {
    /**
     * A single instance is created when the class loads, and the private constructor keeps it the
     * only one.
     */
    private static final Adcolony INSTANCE = new Adcolony();
    private String zoneId;
    private AdColonyAdListener listener;

    private Adcolony() {
    }

    public static Adcolony getInstance() {
        return INSTANCE;
    }

    public void loadAdcolonyVideo(Activity activity, String appId, String zoneId, AdColonyAdListener listener,
            AdColonyAdAvailabilityListener availabilityListener) {
        this.zoneId = zoneId;
        this.listener = listener;
        AdColony.configure(activity, "version:1.0,store:google", appId, zoneId);
        AdColony.addAdAvailabilityListener(availabilityListener);
    }

    public boolean checkAdcolonyVideo() {
        return zoneId != null && new AdColonyVideoAd(zoneId).isReady();
    }

    public void getAdcolonyVideo() {
        new AdColonyVideoAd(zoneId).withListener(listener).show();
    }
}
