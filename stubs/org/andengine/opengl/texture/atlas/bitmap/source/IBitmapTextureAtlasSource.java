/* Stand-in for the AndEngine game engine, written for this game's calls only: an image placed on an atlas. It renders nothing. */
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
