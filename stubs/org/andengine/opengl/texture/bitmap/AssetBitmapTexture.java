/* Stand-in for the AndEngine game engine, written for this game's calls only: a texture sized by its image in the assets. It renders nothing. */
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class AssetBitmapTexture implements ITexture {
    private final int mWidth;
    private final int mHeight;

    public AssetBitmapTexture(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath, TextureOptions pTextureOptions) throws IOException {
        int[] size = readImageSize(pAssetManager, pAssetPath);
        mWidth = size[0];
        mHeight = size[1];
    }

    /** Reads the width and height of an image in the assets; a missing or unreadable one throws. */
    public static int[] readImageSize(AssetManager pAssetManager, String pAssetPath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = pAssetManager.open(pAssetPath);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + pAssetPath);
        }
        return new int[] { options.outWidth, options.outHeight };
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public void load() {
    }
}
