/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's scale over a span of its life. It renders nothing. */
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T> implements IParticleModifier<T> {
    public ScaleParticleModifier(float pFromTime, float pToTime, float pFromScale, float pToScale) {
    }
}
