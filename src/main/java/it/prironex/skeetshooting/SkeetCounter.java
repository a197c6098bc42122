/*
 * Counts hits and skeets played and writes "hits/played" to the shared scoreboard after every
 * change, so the scoreboard must exist before any call.
 */
package it.prironex.skeetshooting;

public class SkeetCounter {
	private int hits=0;
	private int played=0;

	public void incHits() { hits++; update(); }
	public void incPlayed() { played++; update(); }
	public int getPlayed() { return played; }
	public void reset() { hits=0; played=0; update(); }
	private void update() { SkeetShootingActivity.scoreboard.setText(hits+"/"+played); }
}
