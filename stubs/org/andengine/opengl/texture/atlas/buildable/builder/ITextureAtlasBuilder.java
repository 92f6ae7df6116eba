/* Stand-in for the AndEngine game engine, written for this game's calls only: places images on an atlas. It renders nothing. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;

public interface ITextureAtlasBuilder<S, T extends ITexture> {
    /** Throws when the images, each given as its width and height, do not fit the atlas. */
    void build(T pTextureAtlas, List<int[]> pSourceSizes) throws TextureAtlasBuilderException;

    class TextureAtlasBuilderException extends Exception {
        public TextureAtlasBuilderException(String pMessage) {
            super(pMessage);
        }
    }
}
