/*
 * Shows the instructions image and a back button, placed on the 480 x 320 design grid and scaled
 * to the screen. The button rebuilds the main menu, and leaving frees the loaded textures. Unlike
 * the game over screen, the constructor does not clear the action manager or the texture cache.
 */
package com.QuadeVel.car.parking;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class InstructionsScreenScene extends CCLayer 
{
	float fx, fy;
	float size_width, size_height;
	
	CCSprite layer1;
	
	CCMenuItemImage menuItem1;
	
	public InstructionsScreenScene()
	{
		fx = CarFastParking.scaled_width;
        fy = CarFastParking.scaled_height;
        size_width = CarFastParking.camera_width;
        size_height = CarFastParking.camera_height;

        layer1 = CCSprite.sprite("fondo-instructions.png");
        layer1.setPosition(240 * fx, 150 * fy);
        layer1.setScaleX(fx);
        layer1.setScaleY(fy);
        addChild(layer1);
        
        menuItem1 = CCMenuItemImage.item("buttons/btn_back.png", "buttons/btn_back_sel.png", this, "backToMainMenu");
        menuItem1.setScaleX(fx * 0.65f);
		menuItem1.setScaleY(fy * 0.65f);
		// Design point (410, 290) puts the back button near the top right corner.
		menuItem1.setPosition(410 * fx, 290 * fy);

        CCMenu myMenu = CCMenu.menu(menuItem1);

        myMenu.setPosition(0, 0);
        
        this.addChild(myMenu);
	}
	
	public void backToMainMenu()
	{
		this.removeAllChildren(true);
		System.gc();
		CCScene pScene = CCScene.node();
		pScene.addChild(new MainMenuScene(), 0);
		// Set before the direct replaceScene, so it affects the next showScene transition, not
		// this one.
		CarFastParking.nSceneIdx = 5;
		CCDirector.sharedDirector().replaceScene(pScene);
	}

	private void releaseSprite(CCSprite sprite)
	{
		CCTexture2D tex = sprite.getTexture();
		CCTextureCache.sharedTextureCache().removeTexture(tex);
	}
	
	private void releaseResources()
	{
		releaseSprite(layer1);
		releaseSprite((CCSprite)(menuItem1.getNormalImage()));
		releaseSprite((CCSprite)(menuItem1.getSelectedImage()));
	}
	
	@Override
    public void onExit()
    {
    	// Textures are freed before the children are removed; each cast assumes the item images
    	// are sprites.
    	releaseResources();
    	
        this.removeAllChildren(true);
		super.onExit();
    }
}
