/* Stand-in for the AndEngine game engine, written for this game's calls only: rotates its entity from one angle to another. It renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class RotationModifier extends EntityModifier {
    private final float mFromRotation;
    private final float mToRotation;

    public RotationModifier(float pDuration, float pFromRotation, float pToRotation, IEaseFunction pEaseFunction) {
        super(pDuration, null, pEaseFunction);
        mFromRotation = pFromRotation;
        mToRotation = pToRotation;
    }

    @Override
    protected void onSetValue(Entity pEntity, float pPercentage) {
        pEntity.setRotation(mFromRotation + (mToRotation - mFromRotation) * pPercentage);
    }
}
