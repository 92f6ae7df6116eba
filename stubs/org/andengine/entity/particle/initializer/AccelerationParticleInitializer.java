/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's starting acceleration range. It renders nothing. */
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {
    public AccelerationParticleInitializer(float pMinAccelerationX, float pMaxAccelerationX, float pMinAccelerationY, float pMaxAccelerationY) {
    }
}
