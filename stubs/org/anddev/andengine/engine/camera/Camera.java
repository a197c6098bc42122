// AndEngine stand-in
package org.anddev.andengine.engine.camera;

import org.anddev.andengine.entity.scene.Scene;

public class Camera {
	private Scene mHUD;

	/**
	 * Bounds are ignored here.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {}
	public Scene getHUD() { return mHUD; }
	public void setHUD(Scene pHUD) { mHUD = pHUD; }
}
