/* Stand-in for the AndEngine game engine, written for this game's calls only: the root of a scene tree that hands touches to its areas and its listener. It renders nothing. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
    private IOnSceneTouchListener mOnSceneTouchListener;
    private boolean mTouchAreaBindingOnActionDownEnabled;
    /**
     * This stub keeps one bound area shared by all pointers. AndEngine's Scene keeps a separate
     * binding for each pointer ID.
     */
    private ITouchArea mBoundTouchArea;

    public void registerTouchArea(ITouchArea pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public boolean unregisterTouchArea(ITouchArea pTouchArea) {
        return mTouchAreas.remove(pTouchArea);
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
        mTouchAreaBindingOnActionDownEnabled = pEnabled;
    }

    /**
     * Empty in this stub, so only a binding made on action down is ever kept. AndEngine's Scene
     * stores this flag and also binds the area that a move event lands on.
     */
    public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) {
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
        mOnSceneTouchListener = pOnSceneTouchListener;
    }

    /**
     * The background is ignored here. AndEngine's Scene keeps it and draws it behind its children.
     */
    public void setBackground(ParallaxBackground pBackground) {
    }

    /** Areas in the order registered, the first that returns true consumes; the rest goes to the listener. */
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        ITouchArea bound = mBoundTouchArea;
        if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.getAction() == TouchEvent.ACTION_CANCEL) {
            mBoundTouchArea = null;
        }
        if (bound != null && !pSceneTouchEvent.isActionDown()) {
            return touchArea(bound, pSceneTouchEvent);
        }
        for (ITouchArea area : new ArrayList<ITouchArea>(mTouchAreas)) {
            if (mTouchAreas.contains(area) && area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
                    && touchArea(area, pSceneTouchEvent)) {
                if (pSceneTouchEvent.isActionDown() && mTouchAreaBindingOnActionDownEnabled) {
                    mBoundTouchArea = area;
                }
                return true;
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }

    private boolean touchArea(ITouchArea pArea, TouchEvent pSceneTouchEvent) {
        float[] local = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
        return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
    }
}
