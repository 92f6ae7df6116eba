/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle system that takes its emitter, initializers and modifiers. It renders nothing. */
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.IParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BatchedPseudoSpriteParticleSystem extends Entity {
    public BatchedPseudoSpriteParticleSystem(IParticleEmitter pParticleEmitter, float pRateMinimum, float pRateMaximum,
            int pParticlesMaximum, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
    }

    public void addParticleInitializer(IParticleInitializer<Entity> pParticleInitializer) {
    }

    public void addParticleModifier(IParticleModifier<Entity> pParticleModifier) {
    }
}
