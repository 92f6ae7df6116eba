/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's alpha over a span of its life. It renders nothing. */
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> implements IParticleModifier<T> {
    public AlphaParticleModifier(float pFromTime, float pToTime, float pFromAlpha, float pToAlpha) {
    }
}
