/* Stand-in for Google's mobile ads SDK: offline, every load succeeds at once and nothing is shown but a log line. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
