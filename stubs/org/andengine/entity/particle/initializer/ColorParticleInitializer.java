/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's starting colour. It renders nothing. */
package org.andengine.entity.particle.initializer;

public class ColorParticleInitializer<T> implements IParticleInitializer<T> {
    public ColorParticleInitializer(float pRed, float pGreen, float pBlue) {
    }
}
