/* Stand-in for the AndEngine game engine, written for this game's calls only: an easing curve. It renders nothing. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    float getPercentage(float pSecondsElapsed, float pDuration);
}
