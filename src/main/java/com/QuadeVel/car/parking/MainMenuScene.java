/*
 * Builds the main menu layer: a blue background stretched to the screen and two image buttons,
 * Play and Instructions, laid out in the 480x320 design space and scaled by CarFastParking's scale
 * factors. Each button calls a method of this layer by name, and that method hands a freshly built
 * layer to CarFastParking.showScene. When the layer leaves the stage, onExit drops the textures of
 * its five sprites from the shared cache before removing its children.
 */
package com.QuadeVel.car.parking;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

/**
 * Main menu: Play starts a level, Instructions shows the instructions screen.
 */
public class MainMenuScene extends CCLayer
{
	float fx, fy;
	
	CCSprite layer1;
	
	CCMenuItemImage menuItem1;
	CCMenuItemImage menuItem2;
	
	public MainMenuScene()
	{
		fx = CarFastParking.scaled_width;
        fy = CarFastParking.scaled_height;

        layer1 = CCSprite.sprite("blue_bkg.png");
        // Design coordinates times fx and fy give screen coordinates, so (240, 160) is the
        // screen's centre on any device.
        layer1.setPosition(240 * fx, 160 * fy);
        layer1.setScaleX(fx);
        layer1.setScaleY(fy);
        addChild(layer1);
        
        // The last argument is the name of the method on this layer that the button calls, so
        // renaming startGame means changing this string as well.
        menuItem1 = CCMenuItemImage.item("buttons/btn_play.png", "buttons/btn_play_sel.png", this, "startGame");
        menuItem1.setScaleX(fx);
		menuItem1.setScaleY(fy);
		menuItem1.setPosition(240 * fx, 190 * fy);
		
        menuItem2 = CCMenuItemImage.item("buttons/btn_instructions.png", "buttons/btn_instructions_sel.png", this, "showInstructions");
        menuItem2.setScaleX(fx);
		menuItem2.setScaleY(fy);
		menuItem2.setPosition(240 * fx, 120 * fy);

        CCMenu myMenu = CCMenu.menu(menuItem1, menuItem2);

        // The items already hold screen positions, so the menu sits at the origin to leave them
        // where they were placed.
        myMenu.setPosition(0, 0);
        
        this.addChild(myMenu);
	}
	
	public void startGame()
	{
		CarFastParking.showScene(new WorldLayer());
	}
	
	public void showInstructions()
	{
		CarFastParking.showScene(new InstructionsScreenScene());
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
		releaseSprite((CCSprite)(menuItem2.getNormalImage()));
		releaseSprite((CCSprite)(menuItem2.getSelectedImage()));
	}
	
	@Override
    public void onExit()
    {
    	releaseResources();
    	
        this.removeAllChildren(true);
		super.onExit();
    }
}
