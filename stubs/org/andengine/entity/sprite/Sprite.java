/* Stand-in for the AndEngine game engine, written for this game's calls only: an entity sized by its texture region, and a touch area. It renders nothing. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
    private final float mWidth;
    private final float mHeight;

    public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mWidth = pTextureRegion.getWidth();
        mHeight = pTextureRegion.getHeight();
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    /**
     * This stub tests an unrotated, unscaled box at the scene position. AndEngine tests the
     * sprite's transformed outline, so rotation and scale count there but not here.
     */
    @Override
    public boolean contains(float pX, float pY) {
        float x = getSceneX();
        float y = getSceneY();
        return pX >= x && pX <= x + mWidth && pY >= y && pY <= y + mHeight;
    }

    @Override
    public float[] convertSceneToLocalCoordinates(float pX, float pY) {
        return new float[] { pX - getSceneX(), pY - getSceneY() };
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
