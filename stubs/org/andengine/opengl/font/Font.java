/* Stand-in for the AndEngine game engine, written for this game's calls only: a font of a given size. It renders nothing. */
package org.andengine.opengl.font;

public class Font {
    private final float mSize;

    public Font(float pSize) {
        mSize = pSize;
    }

    public float getSize() {
        return mSize;
    }

    public void load() {
    }
}
