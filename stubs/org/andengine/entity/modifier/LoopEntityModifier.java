/* Stand-in for the AndEngine game engine, written for this game's calls only: runs its modifier again and again. It renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
    private final IEntityModifier mModifier;

    public LoopEntityModifier(IEntityModifier pModifier) {
        mModifier = pModifier;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        float remaining = pSecondsElapsed;
        while (remaining > 0) {
            float used = mModifier.onUpdate(remaining, pItem);
            remaining -= used;
            if (!mModifier.isFinished()) {
                break;
            }
            mModifier.reset();
            if (used <= 0) {
                break;
            }
        }
        return pSecondsElapsed;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        mModifier.reset();
    }
}
