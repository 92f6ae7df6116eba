/* Stand-in for the AndEngine game engine, written for this game's calls only: a texture's pixel format. It renders nothing. */
package org.andengine.opengl.texture.bitmap;

public enum BitmapTextureFormat {
    RGBA_8888
}
