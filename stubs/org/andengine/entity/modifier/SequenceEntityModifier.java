/* Stand-in for the AndEngine game engine, written for this game's calls only: runs its modifiers one after another. It renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
    private final IEntityModifier[] mModifiers;
    private int mCurrent;

    public SequenceEntityModifier(IEntityModifier... pModifiers) {
        mModifiers = pModifiers;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        float remaining = pSecondsElapsed;
        while (mCurrent < mModifiers.length) {
            remaining -= mModifiers[mCurrent].onUpdate(remaining, pItem);
            if (!mModifiers[mCurrent].isFinished()) {
                break;
            }
            mCurrent++;
        }
        return pSecondsElapsed - remaining;
    }

    @Override
    public boolean isFinished() {
        return mCurrent >= mModifiers.length;
    }

    @Override
    public void reset() {
        mCurrent = 0;
        for (IEntityModifier modifier : mModifiers) {
            modifier.reset();
        }
    }
}
