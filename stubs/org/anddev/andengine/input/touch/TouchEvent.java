// AndEngine stand-in
package org.anddev.andengine.input.touch;

/**
 * Lacks AndEngine's pointer ID and MotionEvent.
 */
public class TouchEvent {
	public static final int ACTION_DOWN = 0;
	private final int mAction;
	private final float mX, mY;

	public TouchEvent(int pAction, float pX, float pY) { mAction = pAction; mX = pX; mY = pY; }
	public int getAction() { return mAction; }
	public float getX() { return mX; }
	public float getY() { return mY; }
}
