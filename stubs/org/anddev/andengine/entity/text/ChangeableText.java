// AndEngine stand-in
package org.anddev.andengine.entity.text;

public class ChangeableText extends org.anddev.andengine.entity.Entity {
	private String mText;

	/**
	 * Takes no font, unlike AndEngine.
	 */
	public ChangeableText(float pX, float pY, String pText) { super(pX, pY); mText = pText; }
	public String getText() { return mText; }
	public void setText(String pText) { mText = pText; }
}
