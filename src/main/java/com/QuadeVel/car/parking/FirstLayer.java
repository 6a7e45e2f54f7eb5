/*
 * Shows a splash image stretched over the screen, then after two seconds replaces the running
 * scene with the main menu. On exit it frees the image's texture and removes its children.
 */
package com.QuadeVel.car.parking;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class FirstLayer extends CCLayer
{
	CCSprite bgSprite;
    public FirstLayer()
    {
    	isTouchEnabled_ = true;
    	// Clears actions and cached textures left by earlier scenes before the splash image loads.
    	CCActionManager.sharedManager().removeAllActions();
		CCTextureCache.sharedTextureCache().removeAllTextures();
                
        bgSprite = CCSprite.sprite("Default.png");
        // Centres the image and stretches it by the design-to-screen factors.
        bgSprite.setPosition(CarFastParking.camera_width / 2, CarFastParking.camera_height / 2);
        bgSprite.setScaleX(CarFastParking.scaled_width);
        bgSprite.setScaleY(CarFastParking.scaled_height);
        addChild(bgSprite);

        // update runs after 2 seconds and replaces the splash scene with the main menu scene.
        schedule("update", 2.0f);
    }

    public void update(float dt)
    {
    	CCScene pScene = CCScene.node();
		pScene.addChild(new MainMenuScene());
		// Replaces the scene directly, with no transition from newScene.
		CCDirector.sharedDirector().replaceScene(pScene);
    }
    
    private void releaseSprite(CCSprite sprite)
	{
		CCTexture2D tex = sprite.getTexture();
		CCTextureCache.sharedTextureCache().removeTexture(tex);
	}
	
	private void releaseResources()
	{
		releaseSprite(bgSprite);
	}
    
    @Override
    public void onExit()
    {
    	releaseResources();
    	
    	removeAllChildren(true);
		super.onExit();
    }
}
