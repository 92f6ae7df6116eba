/* Stand-in for the AndEngine game engine, written for this game's calls only: makes regions of images in the assets, on an atlas. It renders nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Reads each image's width and height from the assets and records them on the atlas for its build;
 * an unreadable image throws IllegalArgumentException, and the regions carry sizes only.
 */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath) {
        int[] size = addSource(pAtlas, pAssetManager, pAssetPath);
        return new TextureRegion(size[0], size[1]);
    }

    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pTileColumns, int pTileRows) {
        int[] size = addSource(pAtlas, pContext.getAssets(), pAssetPath);
        return new TiledTextureRegion(size[0], size[1], pTileColumns, pTileRows);
    }

    private static int[] addSource(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath) {
        try {
            int[] size = AssetBitmapTexture.readImageSize(pAssetManager, sAssetBasePath + pAssetPath);
            pAtlas.addSource(size);
            return size;
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not load " + sAssetBasePath + pAssetPath, e);
        }
    }
}
