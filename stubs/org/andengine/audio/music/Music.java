/* Stand-in for the AndEngine game engine, written for this game's calls only: a track that keeps its state and, without sound, completes when its length has played. It renders nothing. */
package org.andengine.audio.music;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class Music {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mDuration;
    private boolean mPlaying;
    private boolean mLooping;
    private long mPosition;
    private long mStartedAt;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;

    private final Runnable mCompletion = new Runnable() {
        @Override
        public void run() {
            mPosition = 0;
            mStartedAt = SystemClock.uptimeMillis();
            if (mLooping) {
                mHandler.postDelayed(this, mDuration);
                return;
            }
            mPlaying = false;
            if (mOnCompletionListener != null) {
                // The listener gets null in this stub, while AndEngine's Music sets it on its
                // MediaPlayer, which passes itself.
                mOnCompletionListener.onCompletion(null);
            }
        }
    };

    Music(long pDuration) {
        mDuration = pDuration;
    }

    public void play() {
        if (!mPlaying) {
            mPlaying = true;
            mStartedAt = SystemClock.uptimeMillis();
            mHandler.postDelayed(mCompletion, mDuration - mPosition);
        }
    }

    public void pause() {
        if (mPlaying) {
            mHandler.removeCallbacks(mCompletion);
            mPosition += SystemClock.uptimeMillis() - mStartedAt;
            mPlaying = false;
        }
    }

    public void seekTo(int pMilliseconds) {
        boolean playing = mPlaying;
        pause();
        mPosition = Math.min(pMilliseconds, mDuration);
        if (playing) {
            play();
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean pLooping) {
        mLooping = pLooping;
    }

    /**
     * Volume is ignored in this stub; AndEngine's Music sets it on its MediaPlayer.
     */
    public void setVolume(float pVolume) {
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener pOnCompletionListener) {
        mOnCompletionListener = pOnCompletionListener;
    }
}
