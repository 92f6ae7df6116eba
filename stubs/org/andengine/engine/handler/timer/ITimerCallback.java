/* Stand-in for the AndEngine game engine, written for this game's calls only: a timer's callback. It renders nothing. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}
