/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle system that keeps its emitter, initializers and modifiers. It renders nothing. */
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.IParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BatchedPseudoSpriteParticleSystem extends Entity {
    private final IParticleEmitter mParticleEmitter;
    private final List<IParticleInitializer<Entity>> mParticleInitializers = new ArrayList<IParticleInitializer<Entity>>();
    private final List<IParticleModifier<Entity>> mParticleModifiers = new ArrayList<IParticleModifier<Entity>>();

    public BatchedPseudoSpriteParticleSystem(IParticleEmitter pParticleEmitter, float pRateMinimum, float pRateMaximum,
            int pParticlesMaximum, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        mParticleEmitter = pParticleEmitter;
    }

    public void addParticleInitializer(IParticleInitializer<Entity> pParticleInitializer) {
        mParticleInitializers.add(pParticleInitializer);
    }

    public void addParticleModifier(IParticleModifier<Entity> pParticleModifier) {
        mParticleModifiers.add(pParticleModifier);
    }
}
