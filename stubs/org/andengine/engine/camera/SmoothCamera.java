/* Stand-in for the AndEngine game engine, written for this game's calls only: a camera that takes its speeds. It renders nothing. */
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {
    public SmoothCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX, float pMaxVelocityY, float pMaxZoomFactorChange) {
        super(pX, pY, pWidth, pHeight);
    }
}
