/* Stand-in for the AndEngine game engine, written for this game's calls only: an atlas that places its images when built. It renders nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

/**
 * Collects image sizes from the region factory; build only has the builder check they fit,
 * throwing if not, then returns this atlas.
 */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    private final List<int[]> mSourceSizes = new ArrayList<int[]>();

    public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, BitmapTextureFormat pBitmapTextureFormat, TextureOptions pTextureOptions) {
        super(pTextureManager, pWidth, pHeight, pTextureOptions);
    }

    void addSource(int[] pSize) {
        mSourceSizes.add(pSize);
    }

    public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder) throws TextureAtlasBuilderException {
        pTextureAtlasBuilder.build(this, mSourceSizes);
        return this;
    }
}
