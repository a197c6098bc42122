/*
 * Manages a single interstitial ad. Outside pro mode, onResume starts a timer that tries to load
 * the ad every 15 seconds, onPause stops that timer, and showInterstitial shows the ad only once
 * it is loaded. After stopAds switches to pro mode, loading, showing and readiness checks all do
 * nothing. Closing a shown ad runs the callback given to the constructor.
 */
package it.prironex.skeetshooting.util;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class ADSHelper {

	private Activity activity;
	private InterstitialAd interstitial;
	private Timer timer;
	private TimerTask task;
	private boolean isProVersion;
	
	public ADSHelper(Activity a, boolean hasTablet, boolean isProVersion, final Runnable onCloseInterstitial) {
		activity = a;
		this.isProVersion = isProVersion;
		System.out.println("Ads CREATE "+isProVersion);
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
		        onCloseInterstitial.run();
			}
		});
		
	}

	public void onPause() {
		System.out.println("Ads onPause "+isProVersion);
		if(timer!=null){
			timer.cancel();
			timer.purge();
		}
	}

	public void onResume() {
		System.out.println("Ads onResume "+isProVersion);
		if(!isProVersion) { 
			// A cancelled Timer cannot be scheduled again, so each resume creates a fresh one.
			timer = new Timer();
			task = new TimerTask() {
				public void run() {
					// Timer tasks run on a background thread, so the ad calls are posted to the UI
					// thread.
					activity.runOnUiThread( new Runnable() {
				        public void run() {
				        	// Checked again because stopAds may have set pro mode after this task
				        	// was scheduled.
				        	if(!isProVersion) {
			    	    		if(!interstitial.isLoaded()) {
			    	    			interstitial.loadAd(new AdRequest.Builder().build());
			    	    		}
				        	}
			        	}
			        });
				}};
			// A zero delay makes the first load attempt happen at once.
			timer.schedule(task, 0, 15000);
		}
	}

	public void showInterstitial() {
		System.out.println("Ads showInterstitial "+isProVersion);
		if(!isProVersion) {
			if(interstitial.isLoaded())
				interstitial.show();
		}
	}

	public void disableAllAds() {
		System.out.println("Ads disableAllAds "+isProVersion);
		if(timer!=null) {
			timer.cancel();
			timer.purge();
		}
	}

	public void stopAds() {
		System.out.println("Ads stopAds "+isProVersion);
		disableAllAds();
		isProVersion = true;
		if(timer!=null){
			timer.cancel();
			timer.purge();
		}
	}

	public boolean isInterstitialReady() {
		if(isProVersion) return false;
		return interstitial.isLoaded();
	}

}
