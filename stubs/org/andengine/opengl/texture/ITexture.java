/* Stand-in for the AndEngine game engine, written for this game's calls only: a texture with a size that can be loaded. It renders nothing. */
package org.andengine.opengl.texture;

public interface ITexture {
    int getWidth();

    int getHeight();

    void load();
}
