/*
 * Runs the game as a full-screen Android activity whose content is a cocos2d GL view, and holds
 * static state that the scenes read: screen scale factors, the current level, scores, volumes, car
 * controls and the transition index. Each start attaches the director, resets that state and runs
 * the splash layer. A pause tears everything down, and the next resume builds it again through
 * onStart. Per-level arrays give the car's start pose and play time by _lastLevel, and newScene
 * builds the transition that nSceneIdx picks from GameConfig.
 */
package com.QuadeVel.car.parking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Constructor;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.transitions.CCTransitionScene;
import org.cocos2d.types.CGPoint;

public class CarFastParking extends Activity
{
	//Android Activity life cycle ----------------------------------------
	
	private CCGLSurfaceView mGLSurfaceView;
	// Set while onPause has torn the game down and onStart has not built it again.
	private boolean mTornDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Window features must be requested before setContentView, so these two calls come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mGLSurfaceView = new CCGLSurfaceView(this);
        
        setContentView(mGLSurfaceView);
    }

	@Override
	public void onStart() {
        super.onStart();
        mTornDown = false;

        // Runs before the splash layer is built, because the layers size and place their sprites
        // from camera_* and scaled_*.
        getScaledCoordinate();

        // The director must be attached to the GL view before runWithScene starts the first scene.
        CCDirector.sharedDirector().attachInView(mGLSurfaceView);
        // Level, scores, volumes and the transition index are reset every time onStart runs,
        // including through onResume after a pause.
        _lastLevel = 0;
        _lastLevelScore = 0;
        _currentScore = 0;
        soundEffectsValue = 1.0f;
		bgmValue = 1.0f;
		nSceneIdx = 0;
		
        CCScene pScene = CCScene.node();
        pScene.addChild(new FirstLayer());
        CCDirector.sharedDirector().runWithScene(pScene);
        
    }

	@Override
    public void onPause() {
		super.onPause();
		mTornDown = true;
		// Calls onDestroy directly, so a pause stops the music, drops all actions and cached
		// textures and ends the director.
		onDestroy();
    }

    @Override
    public void onResume() {
    	super.onResume();
    	// On first launch onStart has just cleared the flag, so nothing extra runs. After a pause
    	// the game is rebuilt and starts again at level 0.
    	if (mTornDown)
    	{
    		onStart();
    	}
    }

    @Override
    public void onDestroy() {
        if (WorldLayer.bgMusic != null)
    	{
    		WorldLayer.bgMusic.stop();
    	}
        CCActionManager.sharedManager().removeAllActions();
		CCTextureCache.sharedTextureCache().removeAllTextures();
		
    	CCDirector.sharedDirector().end();
    	super.onDestroy();
    }
    
    public Activity getActivity() {
        return this;
    }
    
    public boolean hasRated() {
        // A missing key reads as false.
        SharedPreferences perhapsRated = getApplicationContext().getSharedPreferences("HasRated", Context.MODE_PRIVATE);
        return perhapsRated.getBoolean("rated", false);
    }
   
    public void onBackPressed()
    {
    	// Until the player has rated, back opens the rating dialog instead of leaving; once the
    	// flag is stored, back behaves normally.
    	if(!hasRated())
    	{
    		showRateMePopup();		
    	}
    	else
    	{
    		super.onBackPressed();
    	}
    	
    }
    
    public void showRateMePopup()
    {
	    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            switch (which){
	            case DialogInterface.BUTTON_POSITIVE:
	            	// Opens this package's store page and stores rated = true with a synchronous
	            	// commit, so the next back press exits.
	            	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
	            	startActivity(browserIntent);
	                SharedPreferences perhapsRated = getApplicationContext().getSharedPreferences("HasRated", Context.MODE_PRIVATE);
	                perhapsRated.edit().putBoolean("rated", true).commit();
	                
	            	Toast.makeText(getActivity(), "Thank you so much :)", Toast.LENGTH_LONG).show();    
	                
	            	break;

	            case DialogInterface.BUTTON_NEGATIVE:
	                finish();
	                break;
	            }
	        }
	    };

	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    // Because the dialog is cancelable, dismissing it leaves the activity open and the rated
	    // flag unset.
	    builder.setMessage("We hoped you had fun! Rate our game 5 stars if you did :) It means a lot to us").setPositiveButton("Rate Now", dialogClickListener)
	        .setNegativeButton("Exit Game", dialogClickListener).setCancelable(true).show();
	}
    
    @SuppressWarnings("unchecked")
	static CCTransitionScene newScene(float t, CCScene s)
    { 
 	   	CCTransitionScene ret = null;
 	    try {
 	        // nSceneIdx must be 0..13. An out-of-range index, or a class without a public (float,
 	        // scene class) constructor, throws, and the catch leaves ret null.
 	        Class c = GameConfig.transitions[nSceneIdx];
 	        Constructor co = c.getConstructor( new Class[] {float.class , s.getClass() } );
 	        ret = (CCTransitionScene) co.newInstance(t, s);
 	     } catch (Exception e) {
 	    }
 	    return ret;
 	 }
     
     /** Replaces the running scene with one holding layer, through the transition newScene gives. */
     static void showScene(CCLayer layer)
     {
    	 CCScene pScene = CCScene.node();
    	 pScene.addChild(layer);
    	 CCDirector.sharedDirector().replaceScene(newScene(GameConfig.TRANSITION_DURATION, pScene));
     }
     
     private void getScaledCoordinate()
     {
    	 // 480 x 320 is the design size on which the layers place sprites, and scaled_* multiply
    	 // design coordinates to fit the screen. Example: a 960 x 640 screen gives 2.0 and 2.0,
    	 // and an 800 x 480 screen gives 1.667 and 1.5.
    	 int sw = 480;
    	 int sh = 320;
    	 DisplayMetrics displayMetrics = new DisplayMetrics();
    	  getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    	  camera_width  = displayMetrics.widthPixels;
    	  camera_height = displayMetrics.heightPixels;
    	  scaled_width  = camera_width  / sw;
    	  scaled_height = camera_height / sh;
     }

     /**
      * Start angles in radians, one per level and indexed by _lastLevel.
      */
     public static float[] m_initialCarRotations = 
     {
    	0.0f,
 		0.0f,
 		0.0f,
 		0.0f,
 		-CarFastParking.M_PI * 1.25f,//-3.927
 		0.0f,
 		0.0f,
 		CarFastParking.M_PI * 0.5f,
     };
          
     /**
      * Start tile centres, indexed by _lastLevel like m_initialCarRotations. Each is Road in
      * BoundDetection.
      */
     public static CGPoint[] m_initialCarPositions =
     {
    	CGPoint.ccp(2.5f, 12.5f),
    	CGPoint.ccp(2.5f, 16.5f),
    	CGPoint.ccp(2.5f, 9.5f),
    	CGPoint.ccp(2.5f, 16.5f),
    	CGPoint.ccp(24.5f, 5.5f),
    	CGPoint.ccp(2.5f, 14.5f),
    	CGPoint.ccp(2.5f, 9.5f),
    	CGPoint.ccp(10.5f, 2.5f),
     };
          
     public static float[] m_levelPlayTime =
     {
    	10.0f,
    	20.0f,
    	35.0f,
    	40.0f,
    	25.0f,
    	60.0f,
    	40.0f,
    	40.0f,
     };
     
     public static float getCarEngineSpeed() {
 		return m_engineSpeed;
 	}
 	
 	public static float getCarSteeringAngle() {
 		return m_steeringAngle;
 	}
 	
 	public static void setCarEngineSpeed(float engineSpeed) {
 		m_engineSpeed = engineSpeed;
 	}
 	
 	public static void setCarSteeringAngle(float steeringAngle) {
 		m_steeringAngle = steeringAngle;
 	}
     
 	/**
 	 * These getters need _lastLevel in 0..7; other values throw ArrayIndexOutOfBoundsException,
 	 * while BoundDetection treats them as open road.
 	 */
 	public static float getLevelPlayTime() {
 		return m_levelPlayTime[_lastLevel];
 	}
     
     public static CGPoint getInitialCarPosAtLevel()
     {
    	 return m_initialCarPositions[_lastLevel];
     }
     
     public static float getInitialCarRotAtLevel()
     {
    	 return m_initialCarRotations[_lastLevel];
     }
     
     //Static property ===============================================
     public static int nSceneIdx;
     public final static float M_PI= 3.141592f;
     /**
      * The static setters store the car controls here, so any scene can read them.
      */
     public static float m_engineSpeed;
     public static float m_steeringAngle;
     public static float camera_width = 0.0f;
     public static float camera_height = 0.0f;
     public static float scaled_width = 0.0f;
     public static float scaled_height = 0.0f;
     public static float soundEffectsValue;
     public static float bgmValue;
     
     /**
      * Current level index, shared with BoundDetection and the per-level arrays; onStart resets it
      * to 0.
      */
     public static int _lastLevel;
     public static int _lastLevelScore;
     public static int _currentScore;
}
