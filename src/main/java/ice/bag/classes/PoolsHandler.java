/*
 * Static pass-throughs that take an icicle from, and give one back to, the given IciclePools.
 */
package ice.bag.classes;

public class PoolsHandler {
    public static Icicle getIciclePool(IciclePools iciclePools){
        return iciclePools.obtainPoolItem();
    }

    public static void sendIcicleToPool(IciclePools iciclePools, Icicle sprite){
        iciclePools.recyclePoolItem(sprite);
    }
}
