/* Stand-in for the AndEngine game engine, written for this game's calls only: a region of a texture with its size. It renders nothing. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();

    float getHeight();
}
