// AndEngine stand-in
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.input.touch.TouchEvent;

public class Rectangle extends org.anddev.andengine.entity.Entity {
	private final float mWidth, mHeight;

	public Rectangle(float pX, float pY, float pWidth, float pHeight) { super(pX, pY); mWidth = pWidth; mHeight = pHeight; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	/**
	 * An unrotated, unscaled box check only.
	 */
	public boolean contains(float pX, float pY) { return pX >= mX && pY >= mY && pX < mX + mWidth && pY < mY + mHeight; }
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) { return false; }
}
