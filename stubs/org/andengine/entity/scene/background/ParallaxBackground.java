/* Stand-in for the AndEngine game engine, written for this game's calls only: a background that keeps its layers. It renders nothing. */
package org.andengine.entity.scene.background;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;

public class ParallaxBackground {
    private final List<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

    public ParallaxBackground(float pRed, float pGreen, float pBlue) {
    }

    public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
        mParallaxEntities.add(pParallaxEntity);
    }

    public static class ParallaxEntity {
        private final float mParallaxFactor;
        private final IEntity mEntity;

        public ParallaxEntity(float pParallaxFactor, IEntity pEntity) {
            mParallaxFactor = pParallaxFactor;
            mEntity = pEntity;
        }
    }
}
