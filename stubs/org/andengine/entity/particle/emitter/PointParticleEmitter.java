/* Stand-in for the AndEngine game engine, written for this game's calls only: a point that particles start from. It renders nothing. */
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter implements IParticleEmitter {
    public PointParticleEmitter(float pX, float pY) {
    }
}
