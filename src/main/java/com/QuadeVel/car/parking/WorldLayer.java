/*
 * Runs one driving level: the car sprite stays at the screen centre, and the level image is moved
 * each frame so that the car seems to travel over it. Touches set CarFastParking's engine speed
 * and steering angle, update turns them into a new position and heading, and BoundDetection
 * classifies the tile under the car. Leaving the road or running out of time shows the game-over
 * layer; reaching the goal adds the remaining time to the score and starts the next level, or
 * after the last level resets the level counter to 0 and shows game over.
 */
package com.QuadeVel.car.parking;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;

/**
 * A driving level. The car stays at the screen's centre and the level's image moves under it.
 * Its background music is shared so that CarFastParking can stop it.
 */
public class WorldLayer extends CCLayer
{
	/**
	 * Static so that other classes can reach the current level's player; each new WorldLayer
	 * overwrites it with its own.
	 */
	public static MediaPlayer bgMusic;
	
	/** Tiles are 32 pixels of the 480x320 design space. */
	static final float TILE = 32.0f;
	
	float fx, fy;
	float size_width, size_height;
	
	CCSprite level;
	CCSprite car;
	CCLabel hud;
	
	// Position in design pixels of the level, heading in radians, time left in seconds.
	float carX, carY;
	float heading;
	float timeLeft;
	
	public WorldLayer()
	{
		isTouchEnabled_ = true;
		fx = CarFastParking.scaled_width;
        fy = CarFastParking.scaled_height;
        size_width = CarFastParking.camera_width;
        size_height = CarFastParking.camera_height;

        // The image is chosen by CarFastParking._lastLevel, so that counter must be set before the
        // layer is built; level 0 loads levels/level0.png.
        level = CCSprite.sprite("levels/level" + CarFastParking._lastLevel + ".png");
        level.setScaleX(fx);
        level.setScaleY(fy);
        addChild(level);
        
        car = CCSprite.sprite("car.png");
        car.setPosition(size_width / 2, size_height / 2);
        car.setScaleX(fx);
        car.setScaleY(fy);
        addChild(car);
        
        hud = CCLabel.makeLabel("", "DroidSans", 16 * fy);
        hud.setPosition(240 * fx, 305 * fy);
        addChild(hud);
        
        CGPoint start = CarFastParking.getInitialCarPosAtLevel();
        // The start position is given in tiles and kept in design pixels, so a start of (2, 5)
        // becomes (64, 160).
        carX = start.x * TILE;
        carY = start.y * TILE;
        heading = CarFastParking.getInitialCarRotAtLevel();
        timeLeft = CarFastParking.getLevelPlayTime();
        showCar();
        
        bgMusic = MediaPlayer.create(CCDirector.theApp, R.raw.bg_music);
        bgMusic.setLooping(true);
        bgMusic.setVolume(CarFastParking.bgmValue, CarFastParking.bgmValue);
        bgMusic.start();
        
        // Interval 0 makes update run on every frame, with the seconds since the last call as dt.
        schedule("update", 0);
	}
	
	public void update(float dt)
	{
		heading += CarFastParking.getCarSteeringAngle() * dt;
		// Straight-line step along the heading: at 192 pixels a second and heading 0, a dt of 0.5
		// moves carX by 96.
		carX += Math.cos(heading) * CarFastParking.getCarEngineSpeed() * dt;
		carY += Math.sin(heading) * CarFastParking.getCarEngineSpeed() * dt;
		timeLeft -= dt;
		showCar();
		
		// The position goes back into tile units for the lookup, so design point (64, 160) checks
		// tile (2, 5).
		int status = BoundDetection.getStatus(CGPoint.ccp(carX / TILE, carY / TILE));
		if (status == BoundDetection.Road && timeLeft > 0)
			return;
		
		// Every other outcome ends the level, and stopping the schedule first keeps update from
		// running again on this layer.
		unschedule("update");
		bgMusic.stop();
		stopCar();
		if (status != BoundDetection.Goal)
		{
			// Collision or no time left: _lastLevel stays, so Play retries this level.
			CarFastParking.showScene(new GameOverScreenScene());
			return;
		}
		// The cast binds before the multiplication, so only whole seconds count: 8.4 seconds left
		// scores 800.
		CarFastParking._lastLevelScore = (int) timeLeft * 100;
		CarFastParking._currentScore += CarFastParking._lastLevelScore;
		CarFastParking._lastLevel++;
		// The length of m_levelPlayTime serves as the number of levels.
		if (CarFastParking._lastLevel < CarFastParking.m_levelPlayTime.length)
		{
			CarFastParking.showScene(new WorldLayer());
		}
		else
		{
			CarFastParking._lastLevel = 0;
			CarFastParking.showScene(new GameOverScreenScene());
		}
	}
	
	private void showCar()
	{
		// cocos2d turns clockwise.
		car.setRotation(-GameConfig.CC_RADIANS_TO_DEGREES(heading));
		CCTexture2D tex = level.getTexture();
		// Shifts the image, drawn around its centre, so that design point (carX, carY) lands at
		// the screen centre: for a 640-pixel-wide image and carX 64, x is the centre plus (320 -
		// 64) * fx.
		level.setPosition(size_width / 2 + (tex.pixelsWide() / 2 - carX) * fx,
				size_height / 2 + (tex.pixelsHigh() / 2 - carY) * fy);
		hud.setString("Level " + (CarFastParking._lastLevel + 1) + "  Time " + (int) timeLeft
				+ "  Score " + CarFastParking._currentScore);
	}
	
	
	/** A finger down drives; the left third of the screen turns left, the right third right. */
	private boolean steer(MotionEvent event)
	{
		float third = size_width / 3;
		// Every touch sets the speed, even one in the middle third, at 6 tiles (192 design pixels)
		// a second.
		CarFastParking.setCarEngineSpeed(6 * TILE);
		// Steering is π radians a second in the outer thirds and none in the middle; on a
		// 480-pixel-wide screen x below 160 turns left and x of 320 or more turns right.
		CarFastParking.setCarSteeringAngle(event.getX() < third ? CarFastParking.M_PI
				: event.getX() >= 2 * third ? -CarFastParking.M_PI : 0);
		return true;
	}
	
	private void stopCar()
	{
		CarFastParking.setCarEngineSpeed(0);
		CarFastParking.setCarSteeringAngle(0);
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		return steer(event);
	}
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		return steer(event);
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		// Lifting the finger stops the car until the next touch.
		stopCar();
		return true;
	}

	private void releaseSprite(CCSprite sprite)
	{
		CCTexture2D tex = sprite.getTexture();
		CCTextureCache.sharedTextureCache().removeTexture(tex);
	}
	
	private void releaseResources()
	{
		releaseSprite(level);
		releaseSprite(car);
	}
	
	@Override
    public void onExit()
    {
    	releaseResources();
    	
        this.removeAllChildren(true);
		super.onExit();
    }
}
