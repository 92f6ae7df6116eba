/*
 * Shows a splash image, loads the remaining game and music resources on a background thread, then
 * switches to the menu. loadResources loads only the splash assets that create needs.
 */
package ice.bag.scenes;

import android.os.AsyncTask;

import ice.bag.classes.AbstractScene;
import ice.bag.classes.SceneManager;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends AbstractScene {

	Sprite bgSprite;

	public void loadResources() {
		res.loadSplashResources();
	}

	@Override
	public void create() {
		bgSprite = new Sprite(0.0f, 0.0f, res.bgSplash, res.vbom);
		attachChild(bgSprite);

	    // AsyncTask is started on the UI thread, so onPostExecute also runs there.
	    res.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new LoadGameResources().execute();
			}			
		});
	}

	@Override
	public void unloadResources() {
	}

	@Override
	public void destroy() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}
	
	private class LoadGameResources extends AsyncTask<Void, Void, Void> {
		
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        
        }

		@Override
		protected Void doInBackground(Void... params) {
			res.loadResources();
			res.loadMusicResources();
			return null;
		}
		
		@Override
	    protected void onPostExecute(Void result) {
	        super.onPostExecute(result);
	        
	        // Runs only after both loads in doInBackground have returned.
	        SceneManager.getInstance().showMenuScene();
	    }
	}
}
