// AndEngine stand-in
package org.anddev.andengine.entity;

import java.util.ArrayList;

public class Entity {
	protected float mX, mY;
	private boolean mVisible = true;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	public Entity(float pX, float pY) { mX = pX; mY = pY; }
	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public Entity getParent() { return mParent; }
	public Entity getChild(int pIndex) { return mChildren.get(pIndex); }
	public void attachChild(Entity pEntity) { pEntity.mParent = this; mChildren.add(pEntity); }
	/**
	 * These do nothing here.
	 */
	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {}
	public void setScaleCenter(float pScaleCenterX, float pScaleCenterY) {}
	/**
	 * Does nothing here; AndEngine's reset restores position, visibility, color and scale.
	 */
	public void reset() {}
	public final void onUpdate(float pSecondsElapsed) { onManagedUpdate(pSecondsElapsed); }

	protected void onManagedUpdate(float pSecondsElapsed) {
		for(int i = 0; i < mChildren.size(); i++) mChildren.get(i).onUpdate(pSecondsElapsed);
	}
}
