/*
 * Pools Skeet sprites for reuse. obtainItem starts a pooled skeet with an angle, type and ID.
 * Recycling one counts it as played, tells the spawner it returned and stores its status in clays.
 * It then checks whether the round is over for the current GAME_MODE, and if so shows the menu HUD
 * and scoreboard.
 */
package it.prironex.skeetshooting;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.pool.GenericPool;

public class SkeetPool extends GenericPool<Skeet> {


	/**
	 * Holds the last recorded status for each skeet ID, so IDs must be 0 to 2; obtainItem clears
	 * the slot when a skeet launches.
	 */
	public boolean[] clays = new boolean[]{false,false,false};
	private TextureRegion textureRegion;

	public SkeetPool(final TextureRegion pTextureRegion, int poolSize) {
		this.textureRegion = pTextureRegion;
		// With a null region nothing is allocated up front.
		if(this.textureRegion!=null) {
			batchAllocatePoolItems(poolSize);
		}
	}

	@Override
	protected Skeet onAllocatePoolItem() {
		return new Skeet(this.textureRegion);
	}

	@Override
	protected void onHandleRecycleItem(final Skeet item) {
		SkeetShootingActivity.skeetCounter.incPlayed();
		SkeetShootingActivity.Instance.spawner.recycle();
		clays[item.getID()]=item.getStatus();
		item.reset();
		switch (SkeetShootingActivity.GAME_MODE) {
		case 0:
		case 1:
			// The counter is incremented before this check, so the 25th recycled skeet ends the
			// round.
			if(SkeetShootingActivity.skeetCounter.getPlayed()==25) {
				SkeetShootingActivity.mCamera.setHUD(SkeetShootingActivity.menuHud );
				SkeetShootingActivity.scoreboard.setVisible(true);
			}
			break;
		case 2:
		case 3:
			if(SkeetShootingActivity.skeetCounter.getPlayed()==50) {
				SkeetShootingActivity.mCamera.setHUD(SkeetShootingActivity.menuHud);
				SkeetShootingActivity.scoreboard.setVisible(true);
			}
			break;
		case 4:
		case 5:
			if(SkeetShootingActivity.life_left==0) {
				SkeetShootingActivity.mCamera.setHUD(SkeetShootingActivity.menuHud);
				SkeetShootingActivity.scoreboard.setVisible(true);
			}
		default:
			break;
		}
	}

	// ===========================================================
	// Methods
	// ===========================================================
	synchronized public Skeet obtainItem(int angle, int type, int ID) {
		final Skeet s=super.obtainPoolItem();
		s.start(angle, type, ID);
		clays[ID]=false;
		return s;
	}
}
