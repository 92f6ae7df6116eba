/* Stand-in for the AndEngine game engine, written for this game's calls only: a pool that hands back recycled items before it allocates new ones. It renders nothing. */
package org.andengine.util.adt.pool;

import java.util.ArrayDeque;

public abstract class GenericPool<T> {
    private final ArrayDeque<T> mAvailableItems = new ArrayDeque<T>();

    protected abstract T onAllocatePoolItem();

    protected void onHandleObtainItem(T pItem) {
    }

    protected void onHandleRecycleItem(T pItem) {
    }

    public T obtainPoolItem() {
        T item = mAvailableItems.poll();
        if (item == null) {
            item = onAllocatePoolItem();
        }
        onHandleObtainItem(item);
        return item;
    }

    public void recyclePoolItem(T pItem) {
        onHandleRecycleItem(pItem);
        mAvailableItems.push(pItem);
    }
}
