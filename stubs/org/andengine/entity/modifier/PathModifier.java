/* Stand-in for the AndEngine game engine, written for this game's calls only: moves its entity along its waypoints at an even speed. It renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class PathModifier extends EntityModifier {
    private final Path mPath;
    private final IPathModifierListener mPathModifierListener;
    private int mWaypoint = -1;

    public PathModifier(float pDuration, Path pPath, IEntityModifierListener pEntityModifierListener,
            IPathModifierListener pPathModifierListener, IEaseFunction pEaseFunction) {
        // No check that the path has at least two waypoints, unlike AndEngine, which throws
        // IllegalArgumentException when there are fewer.
        super(pDuration, pEntityModifierListener, pEaseFunction);
        mPath = pPath;
        mPathModifierListener = pPathModifierListener;
    }

    @Override
    protected void onModifierStarted(IEntity pItem) {
        if (mPathModifierListener != null) {
            mPathModifierListener.onPathStarted(this, pItem);
        }
    }

    @Override
    protected void onSetValue(Entity pEntity, float pPercentage) {
        // The ease function spans the whole path here. AndEngine's PathModifier instead runs a
        // sequence of moves, each taking time in proportion to its length, and eases each segment
        // on its own.
        float distance = pPercentage * mPath.getLength();
        int segment = 0;
        while (segment < mPath.mSize - 2 && distance > mPath.segmentLength(segment)) {
            distance -= mPath.segmentLength(segment);
            segment++;
        }
        while (mWaypoint < segment) {
            if (mWaypoint >= 0 && mPathModifierListener != null) {
                mPathModifierListener.onPathWaypointFinished(this, pEntity, mWaypoint);
            }
            mWaypoint++;
            if (mPathModifierListener != null) {
                mPathModifierListener.onPathWaypointStarted(this, pEntity, mWaypoint);
            }
        }
        float length = mPath.segmentLength(segment);
        float part = length == 0 ? 1 : Math.min(1, distance / length);
        pEntity.setPosition(mPath.mXs[segment] + (mPath.mXs[segment + 1] - mPath.mXs[segment]) * part,
                mPath.mYs[segment] + (mPath.mYs[segment + 1] - mPath.mYs[segment]) * part);
    }

    @Override
    protected void onModifierFinished(IEntity pItem) {
        if (mPathModifierListener != null) {
            mPathModifierListener.onPathWaypointFinished(this, pItem, mWaypoint);
            mPathModifierListener.onPathFinished(this, pItem);
        }
    }

    public static class Path {
        private final float[] mXs;
        private final float[] mYs;
        private int mSize;

        public Path(int pCount) {
            mXs = new float[pCount];
            mYs = new float[pCount];
        }

        public Path to(float pX, float pY) {
            mXs[mSize] = pX;
            mYs[mSize] = pY;
            mSize++;
            return this;
        }

        private float segmentLength(int pSegment) {
            return (float) Math.hypot(mXs[pSegment + 1] - mXs[pSegment], mYs[pSegment + 1] - mYs[pSegment]);
        }

        private float getLength() {
            float length = 0;
            for (int i = 0; i < mSize - 1; i++) {
                length += segmentLength(i);
            }
            return length;
        }
    }

    public interface IPathModifierListener {
        void onPathStarted(PathModifier pPathModifier, IEntity pEntity);

        void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

        void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

        void onPathFinished(PathModifier pPathModifier, IEntity pEntity);
    }
}
