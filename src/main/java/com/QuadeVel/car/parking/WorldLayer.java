package com.QuadeVel.car.parking;

import android.media.MediaPlayer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

/**
 * A driving level. Its background music is shared so that CarFastParking can stop it.
 */
public class WorldLayer extends CCLayer
{
	public static MediaPlayer bgMusic;
	
	float fx, fy;
	
	CCSprite car;
	
	public WorldLayer()
	{
		fx = CarFastParking.scaled_width;
        fy = CarFastParking.scaled_height;

        car = CCSprite.sprite("car.png");
        car.setPosition(CarFastParking.camera_width / 2, CarFastParking.camera_height / 2);
        car.setScaleX(fx);
        car.setScaleY(fy);
        addChild(car);
        
        bgMusic = MediaPlayer.create(CCDirector.theApp, R.raw.bg_music);
        bgMusic.setLooping(true);
        bgMusic.setVolume(CarFastParking.bgmValue, CarFastParking.bgmValue);
        bgMusic.start();
	}

	private void releaseSprite(CCSprite sprite)
	{
		CCTexture2D tex = sprite.getTexture();
		CCTextureCache.sharedTextureCache().removeTexture(tex);
	}
	
	private void releaseResources()
	{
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
