/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's starting scale range. It renders nothing. */
package org.andengine.entity.particle.initializer;

public class ScaleParticleInitializer<T> implements IParticleInitializer<T> {
    public ScaleParticleInitializer(float pMinScale, float pMaxScale) {
    }
}
