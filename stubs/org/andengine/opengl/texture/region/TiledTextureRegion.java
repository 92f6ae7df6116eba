/* Stand-in for the AndEngine game engine, written for this game's calls only: an image divided into its columns and rows. It renders nothing. */
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    private final int mTileCount;

    public TiledTextureRegion(float pWidth, float pHeight, int pTileColumns, int pTileRows) {
        super(pWidth / pTileColumns, pHeight / pTileRows);
        mTileCount = pTileColumns * pTileRows;
    }

    @Override
    public int getTileCount() {
        return mTileCount;
    }
}
