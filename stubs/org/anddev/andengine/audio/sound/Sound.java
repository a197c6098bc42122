// AndEngine stand-in
package org.anddev.andengine.audio.sound;

public class Sound {
	private int mPlayCount;

	/**
	 * Plays nothing, only counts.
	 */
	public void play() { mPlayCount++; }
	public int getPlayCount() { return mPlayCount; }
}
