/* Stand-in for the AndEngine game engine, written for this game's calls only: the font manager that fonts are handed. It renders nothing. */
package org.andengine.opengl.font;

public class FontManager {
}
