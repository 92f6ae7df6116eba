/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's starting velocity range. It renders nothing. */
package org.andengine.entity.particle.initializer;

public class VelocityParticleInitializer<T> implements IParticleInitializer<T> {
    public VelocityParticleInitializer(float pMinVelocityX, float pMaxVelocityX, float pMinVelocityY, float pMaxVelocityY) {
    }
}
