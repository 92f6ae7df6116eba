/* Stand-in for the AndEngine game engine, written for this game's calls only: a rectangle that particles start in. It renders nothing. */
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter implements IParticleEmitter {
    public RectangleParticleEmitter(float pCenterX, float pCenterY, float pWidth, float pHeight) {
    }
}
