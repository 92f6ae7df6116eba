/* Stand-in for the AndEngine game engine, written for this game's calls only: places images on an atlas, each with its spacing and padding. It renders nothing. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;

public class BlackPawnTextureAtlasBuilder<S, T extends ITexture> implements ITextureAtlasBuilder<S, T> {
    private final int mTextureAtlasBorderSpacing;
    private final int mTextureAtlasSourceSpacing;
    private final int mTextureAtlasSourcePadding;

    public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
        mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
        mTextureAtlasSourceSpacing = pTextureAtlasSourceSpacing;
        mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
    }

    /** Places the images in rows, left to right, starting a new row when one is full. */
    @Override
    public void build(T pTextureAtlas, List<int[]> pSourceSizes) throws TextureAtlasBuilderException {
        int right = pTextureAtlas.getWidth() - mTextureAtlasBorderSpacing;
        int bottom = pTextureAtlas.getHeight() - mTextureAtlasBorderSpacing;
        int x = mTextureAtlasBorderSpacing;
        int y = mTextureAtlasBorderSpacing;
        int rowHeight = 0;
        for (int[] size : pSourceSizes) {
            int width = size[0] + 2 * mTextureAtlasSourcePadding;
            int height = size[1] + 2 * mTextureAtlasSourcePadding;
            if (x + width > right) {
                x = mTextureAtlasBorderSpacing;
                y += rowHeight + mTextureAtlasSourceSpacing;
                rowHeight = 0;
            }
            if (x + width > right || y + height > bottom) {
                throw new TextureAtlasBuilderException("An image of " + size[0] + "x" + size[1] + " does not fit the atlas");
            }
            x += width + mTextureAtlasSourceSpacing;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
