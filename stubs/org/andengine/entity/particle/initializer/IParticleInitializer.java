/* Stand-in for the AndEngine game engine, written for this game's calls only: sets up a particle. It renders nothing. */
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
