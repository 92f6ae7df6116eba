/* Stand-in for the AndEngine game engine, written for this game's calls only: moves its entity by its velocity. It renders nothing. */
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

public class PhysicsHandler implements IUpdateHandler {
    private final Entity mEntity;
    private float mVelocityX;
    private float mVelocityY;

    public PhysicsHandler(IEntity pEntity) {
        mEntity = (Entity) pEntity;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        mEntity.setPosition(mEntity.getX() + mVelocityX * pSecondsElapsed, mEntity.getY() + mVelocityY * pSecondsElapsed);
    }

    @Override
    public void reset() {
        mVelocityX = 0;
        mVelocityY = 0;
    }

    public float getVelocityX() {
        return mVelocityX;
    }

    public float getVelocityY() {
        return mVelocityY;
    }

    public void setVelocityX(float pVelocityX) {
        mVelocityX = pVelocityX;
    }

    public void setVelocityY(float pVelocityY) {
        mVelocityY = pVelocityY;
    }
}
