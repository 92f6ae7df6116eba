/* Stand-in for the AndEngine game engine, written for this game's calls only: makes a region of a whole texture. It renders nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {
    public static TextureRegion extractFromTexture(ITexture pTexture) {
        return new TextureRegion(pTexture.getWidth(), pTexture.getHeight());
    }
}
