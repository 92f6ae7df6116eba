/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's lifetime. It renders nothing. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {
    public ExpireParticleInitializer(float pLifeTime) {
    }
}
