/*
 * Base class for the game's scenes. Subclasses supply lifecycle and resource hooks and share the
 * ResourceManager singleton. By default, back and pause are handed to SceneManager.
 */
package ice.bag.classes;

import org.andengine.entity.scene.Scene;
import org.andengine.util.debug.Debug;

public abstract class AbstractScene extends Scene {
    protected ResourceManager res = ResourceManager.getInstance();
    public abstract void create();
    public abstract void onResume();
    public abstract void destroy();
    public abstract void loadResources();
    public abstract void unloadResources();
    
    public void onBackKeyPressed() {
        
        SceneManager.getInstance().back();
        Debug.d("Back key pressed");
        
    }

    public void onPause() {
        SceneManager.getInstance().pause();
    }

}
