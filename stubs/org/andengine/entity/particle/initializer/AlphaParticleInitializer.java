/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's starting alpha. It renders nothing. */
package org.andengine.entity.particle.initializer;

public class AlphaParticleInitializer<T> implements IParticleInitializer<T> {
    public AlphaParticleInitializer(float pAlpha) {
    }
}
