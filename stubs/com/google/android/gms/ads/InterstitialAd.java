// Google ads stand-in
package com.google.android.gms.ads;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(android.content.Context context) {}
	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener adListener) { listener = adListener; }
	public boolean isLoaded() { return loaded; }
	/**
	 * Loads instantly; Google's loads asynchronously.
	 */
	public void loadAd(AdRequest request) { loaded = true; }

	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
