/* Stand-in for the AndEngine game engine, written for this game's calls only: scales its entity from one value to another. It renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends EntityModifier {
    private final float mFromScale;
    private final float mToScale;

    public ScaleModifier(float pDuration, float pFromScale, float pToScale, IEntityModifierListener pListener) {
        super(pDuration, pListener, null);
        mFromScale = pFromScale;
        mToScale = pToScale;
    }

    @Override
    protected void onSetValue(Entity pEntity, float pPercentage) {
        pEntity.setScale(mFromScale + (mToScale - mFromScale) * pPercentage);
    }
}
