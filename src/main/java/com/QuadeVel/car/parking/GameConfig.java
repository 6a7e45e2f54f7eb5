/*
 * Holds shared game constants: degree and radian conversion, the car mass, and the transition
 * duration and class table that CarFastParking.newScene builds scene changes from.
 */
package com.QuadeVel.car.parking;

import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.transitions.CCJumpZoomTransition;
import org.cocos2d.transitions.CCMoveInBTransition;
import org.cocos2d.transitions.CCMoveInLTransition;
import org.cocos2d.transitions.CCMoveInRTransition;
import org.cocos2d.transitions.CCMoveInTTransition;
import org.cocos2d.transitions.CCRotoZoomTransition;
import org.cocos2d.transitions.CCShrinkGrowTransition;
import org.cocos2d.transitions.CCSlideInBTransition;
import org.cocos2d.transitions.CCSlideInLTransition;
import org.cocos2d.transitions.CCSlideInRTransition;
import org.cocos2d.transitions.CCSlideInTTransition;
import org.cocos2d.transitions.CCSplitColsTransition;
import org.cocos2d.transitions.CCTurnOffTilesTransition;

public class GameConfig {
	
	//Utils ======================================================
	public static float CC_DEGREES_TO_RADIANS(float ANGLE)
    {
   	 // Multiplies by pi / 180, so 90 degrees gives about 1.5708 radians.
   	 return (0.017453292f * ANGLE);
    }

    public static float CC_RADIANS_TO_DEGREES(float ANGLE)
    {
   	 // Multiplies by 180 / pi, the inverse of the conversion above, so 1.5708 radians gives about
   	 // 90 degrees.
   	 return (57.29578f * ANGLE);
    }
    
    // Car's properties ===========================================
    
 	static final float car_mass =500.0f; //make car 500kg
 	
 	//Transition properties ===============================================
 	static float TRANSITION_DURATION = 1.2f;
 	/**
 	 * Indexed by CarFastParking.nSceneIdx, which is 0 after each start and set to 5 by the game
 	 * over and instructions screens. newScene looks up a public constructor on each class that
 	 * takes a float and the scene's class.
 	 */
 	static Class[] transitions =	{
 		            CCSplitColsTransition.class,  // 0
 		    		CCJumpZoomTransition.class, //1
 		    		CCFadeTransition.class,       // 2
 		    		CCTurnOffTilesTransition.class, // 3
 		    		CCShrinkGrowTransition.class,    // 4
 		    		CCRotoZoomTransition.class,          // 5
 		    		CCMoveInLTransition.class,          // 6
 		    		CCMoveInRTransition.class,          // 7
 		    		CCMoveInTTransition.class,          // 8
 		    		CCMoveInBTransition.class,          // 9
 		    		CCSlideInLTransition.class,         // 10
 		    		CCSlideInRTransition.class,         // 11
 		    		CCSlideInTTransition.class,         // 12
 		    		CCSlideInBTransition.class,         // 13
 		    };
}
