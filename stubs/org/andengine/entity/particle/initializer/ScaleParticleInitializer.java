/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's starting scale range. It renders nothing. */
package org.andengine.entity.particle.initializer;

public class ScaleParticleInitializer<T> implements IParticleInitializer<T> {
    private final float mMinScale;
    private final float mMaxScale;

    public ScaleParticleInitializer(float pMinScale, float pMaxScale) {
        mMinScale = pMinScale;
        mMaxScale = pMaxScale;
    }
}
