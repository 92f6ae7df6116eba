/* Stand-in for Google's mobile ads SDK: offline, every load succeeds at once and nothing is shown but a log line. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
