/* Stand-in for the AndEngine game engine, written for this game's calls only: a parallax background that takes its change rate. It renders nothing. */
package org.andengine.entity.scene.background;

public class AutoParallaxBackground extends ParallaxBackground {
    public AutoParallaxBackground(float pRed, float pGreen, float pBlue, float pParallaxChangePerSecond) {
        super(pRed, pGreen, pBlue);
    }
}
