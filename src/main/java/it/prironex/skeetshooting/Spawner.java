/*
 * Acts as a transparent 128x64 touch area that carries the start, select and arcade buttons and
 * six life indicators. A touch on the visible start button launches skeets through the activity.
 * release records how many skeets are in flight, and recycle counts them back. When the last one
 * returns, modes below 3 show the start button again. Modes 3 to 5 either spawn the next group or
 * fall back to the menu state through reset.
 */
package it.prironex.skeetshooting;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Spawner extends Rectangle {
	
	private Sprite startButton;
	private Sprite selectButton;
	private Sprite arcade;
	private Sprite[] lifeSprites;
	/**
	 * Counts the skeets still in flight; a touch may launch a new group only when this is zero or
	 * less.
	 */
	private int released=0;
	
	public Spawner(TextureRegion start_tr, TextureRegion select_tr, TextureRegion arcade_tr,
			TextureRegion l1, TextureRegion l2, TextureRegion l3,
			TextureRegion l4, TextureRegion l5, TextureRegion l6) {
		super(0, 0, 128,64);
		this.setScaleCenter(0, 0);
		this.setColor(0,0,0,0);
		lifeSprites = new Sprite[6];
		startButton = new Sprite(0, 0, start_tr);
		selectButton = new Sprite(0, 0, select_tr);
		arcade = new Sprite(0, 0, arcade_tr);
		arcade.setVisible(false);
		lifeSprites[0] = new Sprite(0,0,l1);
		lifeSprites[1] = new Sprite(0,0,l2);
		lifeSprites[2] = new Sprite(0,0,l3);
		lifeSprites[3] = new Sprite(0,0,l4);
		lifeSprites[4] = new Sprite(0,0,l5);
		lifeSprites[5] = new Sprite(0,0,l6);
		for(int i=0;i<6;i++) {
			this.attachChild(lifeSprites[i]);
			lifeSprites[i].setVisible(false);
		}
		this.attachChild(arcade);
		this.attachChild(selectButton);
		this.attachChild(startButton);
	}
	
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
			if(startButton.isVisible()) {
				SkeetShootingActivity.vb.vibrate(50);
				SkeetShootingActivity.go.play();
				if(SkeetShootingActivity.GAME_MODE==3) {
					selectButton.setVisible(false);
					arcade.setVisible(true);
				}
				if(SkeetShootingActivity.GAME_MODE==4 ||
				   SkeetShootingActivity.GAME_MODE==5) {
					startButton.setVisible(false);
					selectButton.setVisible(false);
					arcade.setVisible(false);
					// Shows the sixth life sprite, which is the one setLife selects when life_left
					// is 6.
					lifeSprites[5].setVisible(true);
				}
				
				if(released<=0) {
					SkeetShootingActivity.Instance.spawnSkeets();
				}
			}
		}
		// Always consumes the touch, whatever its action.
		return true;
	}
	
	public void release(int count) {
		released=count;
		startButton.setVisible(false);
	}
	
	public void recycle() {
		released--;
		if(released==0) {
			if(SkeetShootingActivity.GAME_MODE<3) {
				startButton.setVisible(true);
			}
			else {
				// Parsed as (played < 50 and arcade shown) or (mode above 3, lives left and start
				// hidden). For example, mode 3 at 50 played takes the reset branch.
				if((SkeetShootingActivity.skeetCounter.getPlayed()<50 && arcade.isVisible() ) 
					|| 	SkeetShootingActivity.GAME_MODE>3 && 
						SkeetShootingActivity.life_left>0 && !startButton.isVisible() ) {
					SkeetShootingActivity.Instance.spawnSkeets();
				}
				else {
					this.reset();
				}
			}
		}
	}
	
	public void setLife() {
		for(int i=0;i<6;i++) {
			// At most one sprite shows: life_left 3 shows lifeSprites[2], while 0 or anything
			// above 6 hides them all.
			lifeSprites[i].setVisible(i==(SkeetShootingActivity.life_left-1));
		}
	}
	
	@Override
	public void reset() {
		arcade.setVisible(false);
		startButton.setVisible(true);
		selectButton.setVisible(true);
		for(int i=0;i<6;i++) 
			lifeSprites[i].setVisible(false);
	}
}
