/*
 * Plays the sound only when the boolean at prefIndex in SkeetShootingActivity.prefs is true.
 */
package it.prironex.skeetshooting;

import org.anddev.andengine.audio.sound.Sound;

public class SoundWrapper {
	
	private Sound sound;
	private int prefIndex;
	
	SoundWrapper(Sound sound, int prefIndex) {
		this.sound = sound;
		this.prefIndex = prefIndex;
	}
	
	public void play() {
		if(SkeetShootingActivity.prefs[prefIndex]) {
			sound.play();
		}
	}
}
