/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's alpha over a span of its life. It renders nothing. */
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> implements IParticleModifier<T> {
    private final float mFromTime;
    private final float mToTime;
    private final float mFromAlpha;
    private final float mToAlpha;

    public AlphaParticleModifier(float pFromTime, float pToTime, float pFromAlpha, float pToAlpha) {
        mFromTime = pFromTime;
        mToTime = pToTime;
        mFromAlpha = pFromAlpha;
        mToAlpha = pToAlpha;
    }
}
