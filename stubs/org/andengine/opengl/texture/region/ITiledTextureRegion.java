/* Stand-in for the AndEngine game engine, written for this game's calls only: a region split into equal tiles, sized as one tile. It renders nothing. */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
    int getTileCount();
}
