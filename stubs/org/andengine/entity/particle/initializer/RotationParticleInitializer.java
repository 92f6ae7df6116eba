/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's starting rotation range. It renders nothing. */
package org.andengine.entity.particle.initializer;

public class RotationParticleInitializer<T> implements IParticleInitializer<T> {
    public RotationParticleInitializer(float pMinRotation, float pMaxRotation) {
    }
}
