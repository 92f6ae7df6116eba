/* Stand-in for the AndEngine game engine, written for this game's calls only: a particle's colour over a span of its life. It renders nothing. */
package org.andengine.entity.particle.modifier;

public class ColorParticleModifier<T> implements IParticleModifier<T> {
    public ColorParticleModifier(float pFromTime, float pToTime, float pFromRed, float pToRed, float pFromGreen, float pToGreen, float pFromBlue, float pToBlue) {
    }
}
