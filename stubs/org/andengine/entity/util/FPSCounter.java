/* Stand-in for the AndEngine game engine, written for this game's calls only: counts frames per second of update time. It renders nothing. */
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSCounter implements IUpdateHandler {
    private int mFrames;
    private float mSecondsElapsed;

    @Override
    public void onUpdate(float pSecondsElapsed) {
        mFrames++;
        mSecondsElapsed += pSecondsElapsed;
    }

    @Override
    public void reset() {
        mFrames = 0;
        mSecondsElapsed = 0;
    }

    public float getFPS() {
        return mSecondsElapsed > 0 ? mFrames / mSecondsElapsed : 0;
    }
}
