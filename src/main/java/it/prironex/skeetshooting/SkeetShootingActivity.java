/*
 * Builds the game in the loader's fixed order: the engine, then the textures and sounds, then the
 * scene with the spawner and a menu HUD of six mode buttons, then ads. Picking a mode either shows
 * an interstitial or calls newGame directly. newGame removes the HUD so touches reach the scene,
 * and spawnSkeets launches pooled skeets. Skeet reaches the pool and spawner through the static
 * Instance.
 */
package it.prironex.skeetshooting;

import android.os.Vibrator;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

import it.prironex.skeetshooting.util.ADSHelper;

public class SkeetShootingActivity extends BaseGameActivity {
	static final int CAMERA_WIDTH=800;
	static final int CAMERA_HEIGHT=480;
	/**
	 * The order sets the regions indexes used below: 0 to 8 go to the spawner, 9 is the skeet, and
	 * 10 to 15 are the mode buttons, so the two must change together.
	 */
	private static final String[] GFX="start select arcade life1 life2 life3 life4 life5 life6 skeet mode0 mode1 mode2 mode3 mode4 mode5".split(" ");

	public static SkeetShootingActivity Instance;
	public static int GAME_MODE=0;
	public static int life_left=6;
	// prefs[0] sound, prefs[1] vibration
	public static boolean[] prefs=new boolean[]{true,true};
	public static Camera mCamera;
	public static Scene menuHud;
	public static ChangeableText scoreboard;
	public static SkeetCounter skeetCounter;
	public static VibratorWrapper vb;
	public static SoundWrapper go, hit;

	public Spawner spawner;
	SkeetPool pool;
	ADSHelper ads;
	private Scene scene;
	private TextureRegion[] regions=new TextureRegion[GFX.length];

	@Override
	public Engine onLoadEngine() {
		// This is set in the first load callback so Skeet can use Instance once the scene exists.
		Instance=this;
		mCamera=new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(mCamera);
	}

	@Override
	public void onLoadResources() {
		for(int i=0;i<GFX.length;i++) {
			regions[i]=TextureRegionFactory.createFromAsset(this, "gfx/"+GFX[i]+".png");
		}
		go=new SoundWrapper(new Sound(), 0);
		hit=new SoundWrapper(new Sound(), 0);
		vb=new VibratorWrapper((Vibrator)getSystemService(VIBRATOR_SERVICE), 1);
	}

	@Override
	public Scene onLoadScene() {
		scene=new Scene();
		pool=new SkeetPool(regions[9], 2);
		spawner=new Spawner(regions[0], regions[1], regions[2], regions[3], regions[4], regions[5], regions[6], regions[7], regions[8]);
		spawner.setPosition((CAMERA_WIDTH-spawner.getWidth())/2, CAMERA_HEIGHT-spawner.getHeight());
		scene.attachChild(spawner);
		scene.registerTouchArea(spawner);
		menuHud=new Scene();
		scoreboard=new ChangeableText(340, 40, "0/0");
		scoreboard.setVisible(false);
		menuHud.attachChild(scoreboard);
		for(int i=0;i<6;i++) {
			// The loop variable is copied into a final local so the anonymous button can capture
			// it.
			final int mode=i;
			// The buttons form three columns 250 apart and two rows 100 apart; for example, i=4 is
			// placed at (320, 240).
			Sprite button=new Sprite(70+i%3*250, 140+i/3*100, regions[10+i]) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// It returns true for every action, so no touch passes through a button.
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) pickMode(mode);
					return true;
				}
			};
			menuHud.attachChild(button);
			menuHud.registerTouchArea(button);
		}
		// The menu HUD is shown first, and while it is set, taps go to the buttons.
		mCamera.setHUD(menuHud);
		skeetCounter=new SkeetCounter();
		return scene;
	}

	@Override
	public void onLoadComplete() {
		// The runnable lets ADSHelper start a game itself by calling newGame.
		ads=new ADSHelper(this, false, false, new Runnable() {
			public void run() { newGame(); }
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		ads.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ads.onPause();
	}

	private void pickMode(int mode) {
		GAME_MODE=mode;
		// A ready interstitial is shown instead of calling newGame here.
		if(ads.isInterstitialReady()) ads.showInterstitial();
		else newGame();
	}

	private void newGame() {
		skeetCounter.reset();
		life_left=6;
		spawner.reset();
		scoreboard.setVisible(false);
		// Clearing the HUD hands touches over to the scene's spawner and skeets.
		mCamera.setHUD(null);
	}

	public void spawnSkeets() {
		// Odd modes launch two skeets and even modes one; for example, mode 3 gives 2.
		int n=GAME_MODE%2+1;
		for(int i=0;i<n;i++) {
			// The angle ranges over 45 to 79 degrees, the random 0 or 1 picks the launch side, and
			// i becomes the skeet's ID.
			Skeet s=pool.obtainItem(45+(int)(Math.random()*35), (int)(Math.random()*2), i);
			// Pooled skeets keep their parent, so each is attached and registered as a touch area
			// only once, with no duplicate areas.
			if(s.getParent()==null) {
				scene.attachChild(s);
				scene.registerTouchArea(s);
			}
		}
		spawner.release(n);
	}
}
