/* Stand-in for the AndEngine game engine, written for this game's calls only: a node of the scene tree that keeps its values and updates its handlers, modifiers and children. It renders nothing. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
    private final List<Entity> mChildren = new ArrayList<Entity>();
    private Entity mParent;
    private float mX;
    private float mY;
    private boolean mVisible = true;
    private boolean mIgnoreUpdate;
    private float mScaleX = 1;
    private float mRotation;

    public Entity() {
        this(0, 0);
    }

    public Entity(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public void onUpdate(float pSecondsElapsed) {
        if (mIgnoreUpdate) {
            return;
        }
        for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(pSecondsElapsed);
            }
        }
        for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
            if (mEntityModifiers.contains(modifier)) {
                modifier.onUpdate(pSecondsElapsed, this);
                if (modifier.isFinished()) {
                    mEntityModifiers.remove(modifier);
                }
            }
        }
        onUpdateAnimation(pSecondsElapsed);
        for (Entity child : new ArrayList<Entity>(mChildren)) {
            if (child.mParent == this) {
                child.onUpdate(pSecondsElapsed);
            }
        }
    }

    /** Runs between the modifiers and the children; animated sprites play their frames here. */
    protected void onUpdateAnimation(float pSecondsElapsed) {
    }

    /**
     * This stub resets only visibility and ignore-update. AndEngine's Entity.reset also sets
     * rotation back to 0, scale to 1 and the color to its default, and resets its modifiers and
     * children.
     */
    public void reset() {
        mVisible = true;
        mIgnoreUpdate = false;
    }

    public void attachChild(IEntity pEntity) {
        Entity child = (Entity) pEntity;
        if (child.mParent != null) {
            throw new IllegalStateException("The entity already has a parent");
        }
        child.mParent = this;
        mChildren.add(child);
    }

    public boolean detachChild(IEntity pEntity) {
        Entity child = (Entity) pEntity;
        if (mChildren.remove(child)) {
            child.mParent = null;
            return true;
        }
        return false;
    }

    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    /** Children carry no z-index here, so the attach order is kept. */
    public void sortChildren() {
    }

    public Entity getParent() {
        return mParent;
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public Entity getChildByIndex(int pIndex) {
        return mChildren.get(pIndex);
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
        return mUpdateHandlers.remove(pUpdateHandler);
    }

    public void registerEntityModifier(IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public boolean unregisterEntityModifier(IEntityModifier pEntityModifier) {
        return mEntityModifiers.remove(pEntityModifier);
    }

    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    /** The position in the scene: the parents' positions added. */
    public float getSceneX() {
        return mParent == null ? mX : mParent.getSceneX() + mX;
    }

    public float getSceneY() {
        return mParent == null ? mY : mParent.getSceneY() + mY;
    }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public void setIgnoreUpdate(boolean pIgnoreUpdate) {
        mIgnoreUpdate = pIgnoreUpdate;
    }

    public float getScaleX() {
        return mScaleX;
    }

    /**
     * Only the x scale is set in this stub; AndEngine's setScale sets x and y alike.
     */
    public void setScale(float pScale) {
        mScaleX = pScale;
    }

    public float getRotation() {
        return mRotation;
    }

    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }

    /**
     * Alpha, color and blend function are ignored in this stub; AndEngine keeps them for drawing.
     */
    public void setAlpha(float pAlpha) {
    }

    public void setColor(float pRed, float pGreen, float pBlue) {
    }

    public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {
    }
}
