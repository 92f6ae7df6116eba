/* Stand-in for the AndEngine game engine, written for this game's calls only: a sprite of one tile that plays its tiles with the given durations. It renders nothing. */
package org.andengine.entity.sprite;

import java.util.Arrays;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Extends Sprite, where AndEngine's AnimatedSprite extends TiledSprite, so in this stub the
 * current tile index is only a stored number that the update loop and setCurrentTileIndex change.
 */
public class AnimatedSprite extends Sprite {
    private final int mTileCount;
    private int mCurrentTileIndex;
    private boolean mAnimationRunning;
    private long[] mFrameDurations;
    private int mFirstTileIndex;
    private int mFrame;
    private int mLoopCount;
    private int mRemainingLoopCount;
    private long mFrameElapsed;
    private float mMillisecondsRemainder;
    private IAnimationListener mAnimationListener;

    public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
        mTileCount = pTiledTextureRegion.getTileCount();
    }

    public void animate(long pFrameDurationEach) {
        long[] durations = new long[mTileCount];
        Arrays.fill(durations, pFrameDurationEach);
        animate(durations, 0, mTileCount - 1, true);
    }

    public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
        animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop, null);
    }

    public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop, IAnimationListener pAnimationListener) {
        animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? -1 : 1, pAnimationListener);
    }

    /** Plays the tiles pLoopCount times, or without end for -1. */
    public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, int pLoopCount, IAnimationListener pAnimationListener) {
        if (pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1) {
            throw new IllegalArgumentException("One duration is needed for each frame");
        }
        mFrameDurations = pFrameDurations;
        mFirstTileIndex = pFirstTileIndex;
        mLoopCount = pLoopCount;
        mRemainingLoopCount = pLoopCount;
        mAnimationListener = pAnimationListener;
        mFrame = 0;
        mFrameElapsed = 0;
        mMillisecondsRemainder = 0;
        mCurrentTileIndex = pFirstTileIndex;
        mAnimationRunning = true;
        if (pAnimationListener != null) {
            pAnimationListener.onAnimationStarted(this, pLoopCount);
        }
    }

    public void stopAnimation() {
        mAnimationRunning = false;
    }

    public boolean isAnimationRunning() {
        return mAnimationRunning;
    }

    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }

    public void setCurrentTileIndex(int pCurrentTileIndex) {
        mCurrentTileIndex = pCurrentTileIndex;
    }

    @Override
    protected void onUpdateAnimation(float pSecondsElapsed) {
        if (!mAnimationRunning) {
            return;
        }
        float milliseconds = pSecondsElapsed * 1000 + mMillisecondsRemainder;
        mFrameElapsed += (long) milliseconds;
        mMillisecondsRemainder = milliseconds - (long) milliseconds;
        IAnimationListener listener = mAnimationListener;
        long[] durations = mFrameDurations;
        while (mAnimationRunning && durations == mFrameDurations && mFrameElapsed >= durations[mFrame]) {
            mFrameElapsed -= durations[mFrame];
            int oldTileIndex = mCurrentTileIndex;
            if (mFrame + 1 < durations.length) {
                mFrame++;
            } else {
                if (mRemainingLoopCount > 0) {
                    mRemainingLoopCount--;
                }
                if (mRemainingLoopCount == 0) {
                    mAnimationRunning = false;
                    if (listener != null) {
                        listener.onAnimationFinished(this);
                    }
                    return;
                }
                mFrame = 0;
                if (listener != null) {
                    listener.onAnimationLoopFinished(this, mRemainingLoopCount, mLoopCount);
                }
            }
            mCurrentTileIndex = mFirstTileIndex + mFrame;
            if (listener != null && durations == mFrameDurations) {
                listener.onAnimationFrameChanged(this, oldTileIndex, mCurrentTileIndex);
            }
        }
    }

    public interface IAnimationListener {
        void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

        void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

        void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

        void onAnimationFinished(AnimatedSprite pAnimatedSprite);
    }
}
