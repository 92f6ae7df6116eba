/* Stand-in for the AndEngine game engine, written for this game's calls only: a line of text, sized from its font and its characters. It renders nothing. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

public class Text extends Entity {
    private final Font mFont;
    private CharSequence mText;

    public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
    }

    public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mFont = pFont;
        mText = pText;
    }

    public CharSequence getText() {
        return mText;
    }

    public void setText(CharSequence pText) {
        mText = pText;
    }

    public void setHorizontalAlign(HorizontalAlign pHorizontalAlign) {
    }

    /** A plain rule: each character is six tenths of the font's size wide. */
    public float getWidth() {
        return mText.length() * mFont.getSize() * 0.6f;
    }

    public float getHeight() {
        return mFont.getSize();
    }
}
