// AndEngine stand-in: once loaded, the game runs to the end.
package org.anddev.andengine.ui.activity;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

/**
 * Runs resource loading, the scene and the engine start all inside onCreate, whereas AndEngine
 * defers them to resume.
 */
public abstract class BaseGameActivity extends android.app.Activity {
	protected Engine mEngine;

	public abstract Engine onLoadEngine();
	public abstract void onLoadResources();
	public abstract Scene onLoadScene();
	public abstract void onLoadComplete();
	public Engine getEngine() { return mEngine; }

	@Override
	protected void onCreate(android.os.Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onLoadEngine();
		onLoadResources();
		mEngine.setScene(onLoadScene());
		onLoadComplete();
		mEngine.start();
	}
}
