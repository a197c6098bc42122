/*
 * A clay target sprite. start launches it from a bottom corner at speed 650, each engine update
 * adds gravity and moves it, and it goes back to the activity's pool when it drops off screen or
 * is touched. status stays true from a hit until reset.
 */
package it.prironex.skeetshooting;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Skeet extends Sprite {
	private int ID;
	private boolean status=false;
	private float vx, vy;

	public Skeet(TextureRegion pTextureRegion) {
		super(0, 0, pTextureRegion);
	}

	public void start(int angle, int type, int ID) {
		this.ID=ID;
		double a=Math.toRadians(angle);
		// The sign picks the side: type 0 flies right from the left corner and type 1 flies left
		// from the right corner. For example, angle 60 with type 1 gives vx -325 and vy about
		// -563, which is upward because y grows downward.
		vx=(float)(650*Math.cos(a))*(1-2*type);
		vy=(float)(-650*Math.sin(a));
		setPosition(type*(SkeetShootingActivity.CAMERA_WIDTH-getWidth()), SkeetShootingActivity.CAMERA_HEIGHT-getHeight());
		setVisible(true);
	}

	public int getID() { return ID; }
	public boolean getStatus() { return status; }

	@Override
	public void reset() {
		status=false;
		setVisible(false);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if(isVisible()) {
			// Gravity of 500 px/s² turns the climb into a fall.
			vy+=500*pSecondsElapsed;
			setPosition(mX+vx*pSecondsElapsed, mY+vy*pSecondsElapsed);
			if(mY>SkeetShootingActivity.CAMERA_HEIGHT) {
				// Only modes 4 and 5 cost a life for a miss.
				if(SkeetShootingActivity.GAME_MODE>3) {
					SkeetShootingActivity.life_left--;
					SkeetShootingActivity.Instance.spawner.setLife();
				}
				SkeetShootingActivity.Instance.pool.recyclePoolItem(this);
			}
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Returning false leaves the touch unconsumed, so other areas can still take it.
		if(!isVisible() || pSceneTouchEvent.getAction()!=TouchEvent.ACTION_DOWN) return false;
		status=true;
		SkeetShootingActivity.skeetCounter.incHits();
		SkeetShootingActivity.hit.play();
		SkeetShootingActivity.Instance.pool.recyclePoolItem(this);
		return true;
	}
}
