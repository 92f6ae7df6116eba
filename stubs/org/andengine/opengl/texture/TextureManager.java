/* Stand-in for the AndEngine game engine, written for this game's calls only: the texture manager that textures are handed. It renders nothing. */
package org.andengine.opengl.texture;

public class TextureManager {
}
