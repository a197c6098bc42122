/*
 * Drives the real activity under Robolectric. Taps are sent straight to the engine, and time is
 * advanced by idling the main looper so the posted engine updates run. The checks read the shared
 * statics, the stub sound counters and Robolectric's vibrator shadow. Because a statics such as
 * prefs and GAME_MODE outlive each test, tests set or restore them themselves.
 */
package it.prironex.skeetshooting;

import static it.prironex.skeetshooting.SkeetShootingActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import it.prironex.skeetshooting.util.IabResult;
import java.lang.reflect.Field;
import java.time.Duration;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SkeetShootingActivityTest {
	/**
	 * A field initializer, so every test gets a freshly created activity.
	 */
	private final SkeetShootingActivity a = Robolectric.setupActivity(SkeetShootingActivity.class);

	/**
	 * The tap lands 1 px inside the top-left corner because contains excludes the far edges.
	 */
	private void tap(Rectangle r) { a.getEngine().onTouchEvent(new TouchEvent(TouchEvent.ACTION_DOWN, r.getX() + 1, r.getY() + 1)); }
	/**
	 * The +1 skips child 0, which is the scoreboard attached before the buttons.
	 */
	private Rectangle button(int mode) { return (Rectangle) menuHud.getChild(mode + 1); }
	private void play(int mode) { tap(button(mode)); tap(a.spawner); }
	private void pass(int seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)); }
	// 0-5 lives, 6 arcade, 8 start
	private boolean shown(int sprite) { return a.spawner.getChild(sprite).isVisible(); }
	/**
	 * The spawner's parent is the scene, whose child 0 is the spawner, so skeets start at index 1
	 * in attach order.
	 */
	private Skeet skeet(int i) { return (Skeet) a.spawner.getParent().getChild(i); }
	private long vibrated() { return shadowOf(a.getSystemService(Vibrator.class)).getMilliseconds(); }

	/**
	 * Reflection reaches the wrapped Sound so its stub play counter can be read.
	 */
	private int plays(SoundWrapper w) throws Exception {
		Field f = SoundWrapper.class.getDeclaredField("sound");
		f.setAccessible(true);
		return ((Sound) f.get(w)).getPlayCount();
	}

	private void assertOver(String score) {
		assertSame(menuHud, mCamera.getHUD());
		assertTrue(scoreboard.isVisible());
		assertEquals(score, scoreboard.getText());
	}

	@Test
	public void start() {
		assertSame(menuHud, mCamera.getHUD());
		assertFalse(scoreboard.isVisible());
		// These sizes come from the real asset images, whose bounds are decoded by the factory.
		for(int i = 0; i < 6; i++) assertEquals(160, button(i).getWidth(), 0);
		for(int i = 0; i < 9; i++) assertEquals(64, ((Rectangle) a.spawner.getChild(i)).getHeight(), 0);
	}

	@Test
	public void pickMode() {
		life_left = 0;
		scoreboard.setVisible(true);
		tap(button(5));
		assertEquals(5, GAME_MODE);
		assertEquals(6, life_left);
		assertFalse(scoreboard.isVisible());
		assertNull(mCamera.getHUD());
	}

	@Test
	public void startRound() throws Exception {
		play(1);
		tap(a.spawner);
		assertEquals(50, vibrated());
		assertEquals(1, plays(go));
		// Mode 1 launches two skeets, so index 2 exists.
		assertTrue(skeet(2).isVisible() && !shown(8));
		pass(4);
		assertTrue(shown(8));
	}

	@Test
	public void shoot() throws Exception {
		play(0);
		// A zero-size rectangle only gives a point in empty sky, a tap that must not count as a
		// hit.
		tap(new Rectangle(400, 100, 0, 0));
		tap(skeet(1));
		assertTrue(a.pool.clays[0] && shown(8));
		assertEquals(1, plays(hit));
		tap(a.spawner);
		pass(4);
		assertFalse(a.pool.clays[0]);
		// Two rounds were played with one hit.
		assertEquals("1/2", scoreboard.getText());
	}

	@Test
	public void gameEnd() {
		play(0);
		// Together with the first start, these make 25 rounds in mode 0.
		for(int i = 1; i < 25; i++) {
			pass(4);
			tap(a.spawner);
		}
		assertNull(mCamera.getHUD());
		pass(4);
		assertOver("0/25");
	}

	@Test
	public void arcade() {
		play(3);
		pass(150);
		assertOver("0/50");
	}

	@Test
	public void lives() {
		play(4);
		pass(3);
		assertTrue(shown(4) && !shown(5));
		pass(60);
		assertOver("0/6");
	}

	@Test
	public void prefs() throws Exception {
		// prefs is restored before asserting so a failure cannot leave sound and vibration off for
		// later tests.
		prefs = new boolean[] {false, false};
		play(0);
		tap(skeet(1));
		prefs = new boolean[] {true, true};
		assertEquals(0, vibrated() + plays(go) + plays(hit));
	}

	@Test
	public void ads() throws Exception {
		// Polls up to 300 times, sleeping 10 ms and running looper tasks each time.
		waitForAd();
		tap(button(2));
		assertNull(mCamera.getHUD());
		assertFalse(a.ads.isInterstitialReady());
		a.ads.onResume();
		waitForAd();
		// After stopAds, showing does not start a game, so the HUD set here stays.
		a.ads.stopAds();
		mCamera.setHUD(menuHud);
		a.ads.showInterstitial();
		assertSame(menuHud, mCamera.getHUD());
		assertFalse(a.ads.isInterstitialReady());
	}

	private void waitForAd() throws InterruptedException {
		for(int i = 0; i < 300 && !a.ads.isInterstitialReady(); i++) {
			Thread.sleep(10);
			pass(0);
		}
		assertTrue(a.ads.isInterstitialReady());
	}

	@Test
	public void billingResult() {
		assertTrue(new IabResult(0, null).isSuccess() && new IabResult(-1, "x").isFailure());
		assertEquals("0:OK", new IabResult(0, " ").getMessage());
		assertEquals("Failed (response: 7:Item already owned)", new IabResult(7, "Failed").getMessage());
	}
}
