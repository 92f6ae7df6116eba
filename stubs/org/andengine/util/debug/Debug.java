/* Stand-in for the AndEngine game engine, written for this game's calls only: the engine's log, through android.util.Log. It renders nothing. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
    private static final String TAG = "AndEngine";

    public static void d(String pMessage) {
        Log.d(TAG, pMessage);
    }

    public static void i(String pMessage) {
        Log.i(TAG, pMessage);
    }

    public static void e(String pMessage, Throwable pThrowable) {
        Log.e(TAG, pMessage, pThrowable);
    }
}
