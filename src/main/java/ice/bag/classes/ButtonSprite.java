/*
 * A static-sprite button that works the same way as the animated one. The constructor registers it
 * as a touch area on an AbstractScene and binds touches to it. Every down and up event goes to the
 * ClickListener.
 */
package ice.bag.classes;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends Sprite {
    private ClickListener listener;
    private AbstractScene scene;

    public ButtonSprite(float pX, float pY,
             ITextureRegion pTextureRegion,
            VertexBufferObjectManager pVertexBufferObjectManager,
            ClickListener listener, AbstractScene scene) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.listener = listener;
        this.scene = scene;
        this.scene.registerTouchArea(this);
        this.scene.setTouchAreaBindingOnActionDownEnabled(true);
        // Move binding goes with down binding, so that a drag started on the button still delivers
        // its final up event here.
        this.scene.setTouchAreaBindingOnActionMoveEnabled(true);
        
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            System.out.println("button down");
            listener.actionDown();
        }
        if(pSceneTouchEvent.isActionUp()){
            System.out.println("button up");
            listener.actionUp();
        }
        // Every touch is consumed, including moves, which fire neither callback.
        return true;

    }

    public interface ClickListener {
        public void actionDown();
        public void actionUp();
    }
    
}
