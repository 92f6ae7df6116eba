/* Stand-in for the AndEngine game engine, written for this game's calls only: the wake lock choice. It renders nothing. */
package org.andengine.engine.options;

public enum WakeLockOptions {
    SCREEN_ON
}
