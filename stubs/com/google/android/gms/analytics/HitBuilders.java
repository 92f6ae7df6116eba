/* Stand-in for Google Analytics: offline, each hit is logged instead of sent. */
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {
    public static class EventBuilder {
        private final Map<String, String> mHit = new LinkedHashMap<String, String>();

        public EventBuilder() {
            mHit.put("&t", "event");
        }

        public EventBuilder setCategory(String pCategory) {
            mHit.put("&ec", pCategory);
            return this;
        }

        public EventBuilder setAction(String pAction) {
            mHit.put("&ea", pAction);
            return this;
        }

        public Map<String, String> build() {
            return new LinkedHashMap<String, String>(mHit);
        }
    }
}
