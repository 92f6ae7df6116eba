/* Stand-in for the AndEngine game engine, written for this game's calls only: something updated each frame. It renders nothing. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);

    void reset();
}
