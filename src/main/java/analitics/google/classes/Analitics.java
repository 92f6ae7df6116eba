/*
 * Wraps one Google Analytics tracker that is shared through a singleton. loadAnalitics creates the
 * tracker for a tracking id, and sendEvent builds an event hit from a category and an action and
 * sends it through that tracker. loadAnalitics must therefore run before any event is sent.
 */
package analitics.google.classes;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The game's analytics: one tracker, set up at launch, that event hits are sent through.
 */
public class Analitics {
    private static final Analitics INSTANCE = new Analitics();
    private Tracker tracker;

    private Analitics() {
    }

    public static Analitics getInstance() {
        return INSTANCE;
    }

    public void loadAnalitics(Context context, String trackingId) {
        tracker = GoogleAnalytics.getInstance(context).newTracker(trackingId);
    }

    public void sendEvent(String category, String action) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }
}
