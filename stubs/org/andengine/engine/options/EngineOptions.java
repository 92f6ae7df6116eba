/* Stand-in for the AndEngine game engine, written for this game's calls only: the options that the activity applies. It renders nothing. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
    private final boolean mFullscreen;
    private final ScreenOrientation mScreenOrientation;
    private final Camera mCamera;
    private final RenderOptions mRenderOptions = new RenderOptions();
    private final AudioOptions mAudioOptions = new AudioOptions();
    private WakeLockOptions mWakeLockOptions;

    /**
     * The resolution policy is dropped in this stub; AndEngine's EngineOptions keeps it.
     */
    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
        mFullscreen = pFullscreen;
        mScreenOrientation = pScreenOrientation;
        mCamera = pCamera;
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    public ScreenOrientation getScreenOrientation() {
        return mScreenOrientation;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public RenderOptions getRenderOptions() {
        return mRenderOptions;
    }

    public AudioOptions getAudioOptions() {
        return mAudioOptions;
    }

    public WakeLockOptions getWakeLockOptions() {
        return mWakeLockOptions;
    }

    public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
        mWakeLockOptions = pWakeLockOptions;
    }

    public static class RenderOptions {
        /**
         * Dithering is ignored here; AndEngine stores it for rendering.
         */
        public void setDithering(boolean pDithering) {
        }
    }

    public static class AudioOptions {
        /**
         * The music and sound flags are ignored here, unlike AndEngine, which stores them.
         */
        public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
            return this;
        }

        public AudioOptions setNeedsSound(boolean pNeedsSound) {
            return this;
        }
    }
}
