/* Stand-in for the AndEngine game engine, written for this game's calls only: where particles start. It renders nothing. */
package org.andengine.entity.particle.emitter;

public interface IParticleEmitter {
}
