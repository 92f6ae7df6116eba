package ice.bag.classes;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

public class Text extends Sprite {
    org.andengine.entity.text.Text buttonText;
    public Text(float x, float y, ITextureRegion pTextureRegion, Font pFont, String pText, float pRed, float pGreen, float pBlue,  VertexBufferObjectManager mSpriteVertexBufferObject) {
        super(x, y, pTextureRegion, mSpriteVertexBufferObject);
        // The text's capacity is the length of "123456789", i.e. 9 characters.
        buttonText = new org.andengine.entity.text.Text(0, 0, pFont, pText, "123456789".length(), mSpriteVertexBufferObject);
        buttonText.setHorizontalAlign(HorizontalAlign.CENTER);
        // The child's position is relative to this sprite, so for a width of 200 and a text
        // width of 80 the text sits at 60 wherever the sprite is. This is recomputed in setText
        // because the width changes with the text.
        buttonText.setPosition((getWidth()-buttonText.getWidth())/2, 0);
        buttonText.setColor(pRed, pGreen, pBlue);
        attachChild(buttonText);
    }

    public void setText(String text){
        buttonText.setText(text);
        buttonText.setPosition((getWidth()-buttonText.getWidth())/2, 0);
    }
}
