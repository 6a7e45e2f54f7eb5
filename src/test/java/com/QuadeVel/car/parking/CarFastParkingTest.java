/*
 * Drives the whole app under Robolectric: each test builds and resumes the CarFastParking
 * activity, moves the main looper's clock on so that the director's frame loop and other delayed
 * work run, and sends touches to the director's view in design coordinates. The static helpers
 * start, layer, idle, touch, showMainMenu and play are shared with WorldLayerTest. The tests check
 * which layer leads the running scene after the splash, menu taps, play and the game-over menu,
 * what each button of the back-key dialog does, and what pausing and resuming do to the music and
 * the scene.
 */
package com.QuadeVel.car.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.transitions.CCRotoZoomTransition;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as a person would: run alone, this class is the app on its host. */
@RunWith(RobolectricTestRunner.class)
public class CarFastParkingTest
{
	ActivityController<CarFastParking> controller;
	CarFastParking activity;

	static ActivityController<CarFastParking> start()
	{
		// Gives every media source a 1000 ms duration and no preparation delay, so that
		// WorldLayer's MediaPlayer can be created and started under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup runs create, start, postCreate, resume and visible in turn, as a real launch does.
		return Robolectric.buildActivity(CarFastParking.class).setup();
	}

	@Before
	public void launch()
	{
		controller = start();
		activity = controller.get();
	}

	static CCNode layer()
	{
		// The running scene's first child is taken to be the layer on screen, so the assertions
		// hold only for scenes built with their layer added first.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	static void idle(long millis)
	{
		// Moves the main looper's clock forward by millis and runs each callback that falls due
		// meanwhile, including the director's 16 ms frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Sends a touch at (x, y) of the 480x320 design space, y up, to the app's view. */
	static void touch(int action, float x, float y)
	{
		View view = CCDirector.sharedDirector().getOpenGLView();
		long now = SystemClock.uptimeMillis();
		// Scales design to screen pixels and flips y, because the view's y grows downwards: design
		// (240, 190) on a 320-pixel-high view at scale 1 is sent as (240, 130).
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * CarFastParking.scaled_width,
				view.getHeight() - y * CarFastParking.scaled_height, 0));
	}

	static void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	static void showMainMenu()
	{
		// 2100 ms is taken as long enough for the splash layer to give way to the main menu.
		idle(2100);
	}

	static void play()
	{
		showMainMenu();
		// (240, 190) is where MainMenuScene places Play; the 1300 ms wait then lets the level come
		// up.
		tap(240, 190);
		idle(1300);
	}

	@Test
	public void splashLeadsToMainMenu()
	{
		assertTrue(layer() instanceof FirstLayer);
		showMainMenu();
		assertTrue(layer() instanceof MainMenuScene);
	}

	@Test
	public void instructionsOpenAndBackReturnsToMenu()
	{
		showMainMenu();
		tap(240, 120);
		idle(1300);
		assertTrue(layer() instanceof InstructionsScreenScene);
		// (410, 290) is taken as the place of the instructions screen's back button.
		tap(410, 290);
		assertTrue(layer() instanceof MainMenuScene);
	}

	@Test
	public void playEntersLevelWithMusic()
	{
		play();
		assertTrue(layer() instanceof WorldLayer);
		assertTrue(WorldLayer.bgMusic.isPlaying());
	}

	@Test
	public void gameOverMenuReturnsToMenu()
	{
		// Puts the game-over layer up directly rather than playing through a level; (240, 25) is
		// taken as its menu button.
		CCScene scene = CCScene.node();
		scene.addChild(new GameOverScreenScene());
		CCDirector.sharedDirector().replaceScene(scene);
		tap(240, 25);
		assertTrue(layer() instanceof MainMenuScene);
	}

	static void pressBackThen(CarFastParking activity, int button)
	{
		activity.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		// Runs the work the click posted to the main looper before the caller checks the results.
		idle(0);
	}

	@Test
	public void rateNowOpensStoreAndLetsBackFinish()
	{
		pressBackThen(activity, DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.QuadeVel.car.parking", store.getDataString());
		// Rating leaves the activity open; only the next back press finishes it.
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitGameFinishesWithoutRating()
	{
		pressBackThen(activity, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		assertFalse(activity.hasRated());
	}

	@Test
	public void pauseStopsMusicAndResumeShowsSplash()
	{
		play();
		controller.pause();
		assertFalse(WorldLayer.bgMusic.isPlaying());
		controller.resume();
		assertTrue(layer() instanceof FirstLayer);
	}

	@Test
	public void resumeAfterStartKeepsTheSceneAndTellsTheApp()
	{
		boolean[] resumed = {false};
		// A dynamic proxy implements every lifecycle callback and records only whether
		// onActivityResumed was called.
		activity.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class},
				(proxy, method, args) -> resumed[0] |= method.getName().equals("onActivityResumed")));
		// Pause, stop and restart leave the activity started but not resumed; the scene captured
		// then must still be running after resume.
		controller.pause().stop().restart();
		CCScene splash = CCDirector.sharedDirector().getRunningScene();
		controller.resume();
		assertSame(splash, CCDirector.sharedDirector().getRunningScene());
		assertTrue(resumed[0]);
	}

	@Test
	public void newSceneFollowsTransitionIndex()
	{
		CarFastParking.nSceneIdx = 5;
		// Index 5 of GameConfig.transitions must give the roto-zoom transition, and an index equal
		// to the array's length must give null rather than throw.
		assertTrue(CarFastParking.newScene(1, CCScene.node()) instanceof CCRotoZoomTransition);
		CarFastParking.nSceneIdx = GameConfig.transitions.length;
		assertNull(CarFastParking.newScene(1, CCScene.node()));
	}
}
