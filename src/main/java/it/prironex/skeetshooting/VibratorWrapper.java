/*
 * Vibrates for the given milliseconds only when the boolean at prefIndex in
 * SkeetShootingActivity.prefs is true.
 */
package it.prironex.skeetshooting;

import android.os.Vibrator;

public class VibratorWrapper {
	private Vibrator vibrator;
	private int prefIndex;

	public VibratorWrapper(Vibrator vibrator, int prefIndex) {
		this.vibrator = vibrator;
		this.prefIndex = prefIndex;
	}
	
	public void vibrate(int millis) {
		if(SkeetShootingActivity.prefs[prefIndex]) {
			vibrator.vibrate(millis);
		}
	}
}
