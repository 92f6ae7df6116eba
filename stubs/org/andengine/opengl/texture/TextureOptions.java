/* Stand-in for the AndEngine game engine, written for this game's calls only: texture filtering options. It renders nothing. */
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions BILINEAR = new TextureOptions();
}
