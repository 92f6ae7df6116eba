/* Stand-in for the AndEngine game engine, written for this game's calls only: runs the frames on the main Looper and passes touches to the scene. It renders nothing. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
    private final EngineOptions mEngineOptions;
    private final int mFramesPerSecond;
    /**
     * Frames run on the main Looper in this stub, whereas AndEngine's Engine updates on its own
     * update thread and renders through OpenGL.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final MusicManager mMusicManager = new MusicManager();
    private Scene mScene;
    private boolean mRunning;
    private long mLastTick;
    private double mNextTick;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            onUpdate((now - mLastTick) / 1000f);
            mLastTick = now;
            if (mRunning) {
                mNextTick += 1000.0 / mFramesPerSecond;
                mHandler.postAtTime(this, (long) mNextTick);
            }
        }
    };

    public Engine(EngineOptions pEngineOptions) {
        // This stub caps a plain Engine at 60 frames per second; AndEngine's Engine has no cap,
        // which is what LimitedFPSEngine adds there.
        this(pEngineOptions, 60);
    }

    protected Engine(EngineOptions pEngineOptions, int pFramesPerSecond) {
        mEngineOptions = pEngineOptions;
        mFramesPerSecond = pFramesPerSecond;
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            mLastTick = SystemClock.uptimeMillis();
            mNextTick = mLastTick;
            mHandler.post(mFrame);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mFrame);
    }

    protected void onUpdate(float pSecondsElapsed) {
        List<Runnable> runnables;
        synchronized (mUpdateThreadRunnables) {
            runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
            mUpdateThreadRunnables.clear();
        }
        for (Runnable runnable : runnables) {
            runnable.run();
        }
        for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
            handler.onUpdate(pSecondsElapsed);
        }
        if (mScene != null) {
            mScene.onUpdate(pSecondsElapsed);
        }
    }

    /** Scales the view's pixels onto the camera and hands the event to the current scene. */
    public boolean onTouch(View pView, MotionEvent pEvent) {
        if (mScene == null) {
            return false;
        }
        float scaleX = pView.getWidth() > 0 ? mEngineOptions.getCamera().getWidth() / pView.getWidth() : 1;
        float scaleY = pView.getHeight() > 0 ? mEngineOptions.getCamera().getHeight() / pView.getHeight() : 1;
        mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), pEvent.getX() * scaleX, pEvent.getY() * scaleY));
        return true;
    }

    public void runOnUpdateThread(Runnable pRunnable) {
        synchronized (mUpdateThreadRunnables) {
            mUpdateThreadRunnables.add(pRunnable);
        }
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void setScene(Scene pScene) {
        mScene = pScene;
    }

    public Scene getScene() {
        return mScene;
    }

    public EngineOptions getEngineOptions() {
        return mEngineOptions;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    public MusicManager getMusicManager() {
        return mMusicManager;
    }
}
