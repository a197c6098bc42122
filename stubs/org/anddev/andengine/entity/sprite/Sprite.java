// AndEngine stand-in
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Keeps only the region's size; AndEngine's Sprite also draws its texture.
 */
public class Sprite extends org.anddev.andengine.entity.primitive.Rectangle {
	public Sprite(float pX, float pY, TextureRegion pTextureRegion) { super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight()); }
}
