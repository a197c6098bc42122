// AndEngine stand-in: updates the scene every 20 ms; a touch goes to the HUD, then the scene.
package org.anddev.andengine.engine;

import android.os.Handler;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Engine implements Runnable {
	private final Camera mCamera;
	private final Handler mHandler = new Handler();
	private Scene mScene;

	public Engine(Camera pCamera) { mCamera = pCamera; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public void start() { mHandler.postDelayed(this, 20); }

	public void run() {
		// Uses a fixed 0.02 s step, not the measured elapsed time AndEngine passes.
		mScene.onUpdate(0.02f);
		start();
	}

	public boolean onTouchEvent(TouchEvent pTouchEvent) {
		return mCamera.getHUD() != null && mCamera.getHUD().onSceneTouchEvent(pTouchEvent) || mScene.onSceneTouchEvent(pTouchEvent);
	}
}
