/*
 * Builds the game over screen. After clearing leftover actions and cached textures, it places a
 * background, a panel and a menu button on the 480 x 320 design grid, scaled to the screen. The
 * button rebuilds the main menu, and leaving the layer frees the textures it loaded.
 */
package com.QuadeVel.car.parking;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class GameOverScreenScene extends CCLayer
{
	float fx, fy;
	float size_width, size_height;
	
	CCSprite layer1;
	CCSprite layer2;
	CCMenuItemImage menuItem1;
	
	public GameOverScreenScene()
	{
		CCActionManager.sharedManager().removeAllActions();
		CCTextureCache.sharedTextureCache().removeAllTextures();
        
		// fx and fy turn design coordinates into screen ones. At 2.0 each, (240, 160) lands on
		// (480, 320), the centre of a 960 x 640 screen.
		fx = CarFastParking.scaled_width;
        fy = CarFastParking.scaled_height;
        size_width = CarFastParking.camera_width;
        size_height = CarFastParking.camera_height;
        
        /** Start background */
        layer1 = CCSprite.sprite( "blue_bkg.png" );
        layer1.setPosition(240 * fx, 160 * fy);
        layer1.setScaleX(fx);
        layer1.setScaleY(fy);
        addChild(layer1);
		
      
		layer2 = CCSprite.sprite("fondo-game-over.png");
        layer2.setPosition(240 * fx, 190 * fy);
        layer2.setScaleX(fx);
        layer2.setScaleY(fy);
        addChild(layer2);
        
        menuItem1 = CCMenuItemImage.item("buttons/btn_menu.png", "buttons/btn_menu_sel.png", this, "backToMainMenu");
        CCMenu myMenu = CCMenu.menu(menuItem1);
        // With the menu at the origin, the item's own position is in layer coordinates.
        myMenu.setPosition(0, 0);
        menuItem1.setScaleX(fx * 0.8f);
		menuItem1.setScaleY(fy * 0.8f);
		menuItem1.setPosition(240 * fx, 25 * fy);
        
        this.addChild(myMenu,1);
	}
	
	public void backToMainMenu()
	{
		this.removeAllChildren(true);
		System.gc();
		CCScene pScene = CCScene.node();
		pScene.addChild(new MainMenuScene(), 0);
		// The scene is replaced directly here, so index 5 takes effect at later showScene calls.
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
		releaseSprite(layer2);
		// The casts rely on the item images being sprites loaded from the button files.
		releaseSprite((CCSprite)(menuItem1.getNormalImage()));
		releaseSprite((CCSprite)(menuItem1.getSelectedImage()));
	}
	
	@Override
    public void onExit()
    {
    	releaseResources();
    	
        this.removeAllChildren(true);
		super.onExit();
    }
}
