/* Stand-in for the AndEngine game engine, written for this game's calls only: changes a particle over its life. It renders nothing. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public interface IParticleModifier<T> extends IParticleInitializer<T> {
}
