/* Stand-in for the AndEngine game engine, written for this game's calls only: gets the touches that no touch area takes. It renders nothing. */
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {
    boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}
