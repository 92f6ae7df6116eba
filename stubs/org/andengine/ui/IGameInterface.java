/* Stand-in for the AndEngine game engine, written for this game's calls only: the callbacks that the activity drives. It renders nothing. */
package org.andengine.ui;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public interface IGameInterface {
    EngineOptions onCreateEngineOptions();
    Engine onCreateEngine(EngineOptions pEngineOptions);
    void onCreateResources(OnCreateResourcesCallback pCallback) throws IOException;
    void onCreateScene(OnCreateSceneCallback pCallback) throws IOException;
    void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback) throws IOException;
    void onResumeGame();
    void onPauseGame();

    interface OnCreateResourcesCallback {
        void onCreateResourcesFinished();
    }

    interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene pScene);
    }

    interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }
}
