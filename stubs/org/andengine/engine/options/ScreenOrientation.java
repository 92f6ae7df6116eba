/* Stand-in for the AndEngine game engine, written for this game's calls only: the orientation, with the activity's value for it. It renders nothing. */
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
    LANDSCAPE_SENSOR(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

    private final int mActivityInfoOrientation;

    ScreenOrientation(int pActivityInfoOrientation) {
        mActivityInfoOrientation = pActivityInfoOrientation;
    }

    public int getActivityInfoOrientation() {
        return mActivityInfoOrientation;
    }
}
