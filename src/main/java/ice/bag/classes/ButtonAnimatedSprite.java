/*
 * An animated sprite that works as a button. Its constructor registers it as a touch area of the
 * given scene and makes the scene bind touches to it. Each touch-down and touch-up is then passed
 * to the ClickListener.
 */
package ice.bag.classes;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonAnimatedSprite extends AnimatedSprite {
    private ClickListener listener;
    private Scene scene;

    public ButtonAnimatedSprite(float pX, float pY,
            ITiledTextureRegion pTiledTextureRegion,
            VertexBufferObjectManager pVertexBufferObjectManager,
            ClickListener listener, Scene scene) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
        this.listener = listener;
        this.scene = scene;
        this.scene.registerTouchArea(this);
        // With binding on, once a press lands on this sprite, later move and up events go to it
        // even if the finger slides off. That way actionUp still fires.
        this.scene.setTouchAreaBindingOnActionDownEnabled(true);
        this.scene.setTouchAreaBindingOnActionMoveEnabled(true);
        
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            System.out.println("button down");
            // The listener is called without a null check, so a null listener throws on the first
            // press.
            listener.actionDown();
        }
        if(pSceneTouchEvent.isActionUp()){
            System.out.println("button up");
            listener.actionUp();
        }
        // Returns true for every event, so touches on this button never fall through to areas
        // beneath it.
        return true;

    }

    public interface ClickListener {
        public void actionDown();
        public void actionUp();
    }
    
}
