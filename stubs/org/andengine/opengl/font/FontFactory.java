/* Stand-in for the AndEngine game engine, written for this game's calls only: opens fonts in the assets. It renders nothing. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /** A missing font file throws an unchecked exception, as the engine's font loading does. */
    public static Font createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath,
            float pSize, boolean pAntiAlias, int pColor) {
        try {
            pAssetManager.open(sAssetBasePath + pAssetPath).close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not load font " + sAssetBasePath + pAssetPath, e);
        }
        return new Font(pSize);
    }
}
