// AndEngine stand-in
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends org.anddev.andengine.entity.Entity {
	private final ArrayList<Rectangle> mTouchAreas = new ArrayList<Rectangle>();

	public Scene() { super(0, 0); }
	public void registerTouchArea(Rectangle pTouchArea) { mTouchAreas.add(pTouchArea); }

	/**
	 * No scene touch listener or child scene is consulted here.
	 */
	public boolean onSceneTouchEvent(TouchEvent e) {
		for(int i = mTouchAreas.size() - 1; i >= 0; i--) {
			Rectangle a = mTouchAreas.get(i);
			if(a.contains(e.getX(), e.getY()) && a.onAreaTouched(e, e.getX() - a.getX(), e.getY() - a.getY())) return true;
		}
		return false;
	}
}
