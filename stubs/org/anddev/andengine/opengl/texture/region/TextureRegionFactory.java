// AndEngine stand-in
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public class TextureRegionFactory {
	public static TextureRegion createFromAsset(Context pContext, String pAssetPath) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try(InputStream in = pContext.getAssets().open(pAssetPath)) {
			// Reads the size only; no texture is built or loaded.
			BitmapFactory.decodeStream(in, null, o);
		} catch(IOException e) {
			android.util.Log.e("AndEngine", pAssetPath, e);
		}
		return new TextureRegion(o.outWidth, o.outHeight);
	}
}
