/* Stand-in for the AndEngine game engine, written for this game's calls only: a background that takes its layers. It renders nothing. */
package org.andengine.entity.scene.background;

import org.andengine.entity.IEntity;

public class ParallaxBackground {
    public ParallaxBackground(float pRed, float pGreen, float pBlue) {
    }

    public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
    }

    public static class ParallaxEntity {
        public ParallaxEntity(float pParallaxFactor, IEntity pEntity) {
        }
    }
}
