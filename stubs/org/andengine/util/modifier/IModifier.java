/* Stand-in for the AndEngine game engine, written for this game's calls only: something that acts on an item over time. It renders nothing. */
package org.andengine.util.modifier;

public interface IModifier<T> {
    /** Acts for up to pSecondsElapsed and returns the seconds it used. */
    float onUpdate(float pSecondsElapsed, T pItem);

    boolean isFinished();

    void reset();
}
