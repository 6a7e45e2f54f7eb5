/*
 * Plays levels through the real touch path and checks how each ends: reaching the goal, hitting a
 * wall, running out of time and finishing the last level, plus steering by screen thirds and
 * BoundDetection's tile classes for every level. Each test starts the activity anew through
 * CarFastParkingTest.start. CarFastParking keeps the level and score in static fields, which these
 * tests read and, in two of them, set directly.
 */
package com.QuadeVel.car.parking;

import static com.QuadeVel.car.parking.CarFastParkingTest.idle;
import static com.QuadeVel.car.parking.CarFastParkingTest.layer;
import static com.QuadeVel.car.parking.CarFastParkingTest.play;
import static com.QuadeVel.car.parking.CarFastParkingTest.showMainMenu;
import static com.QuadeVel.car.parking.CarFastParkingTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldLayerTest
{
	@Before
	public void launch()
	{
		CarFastParkingTest.start();
	}

	@Test
	public void reachingTheGoalScoresAndStartsNextLevel()
	{
		play();
		// A finger held in the middle third drives straight ahead at 192 design pixels a second
		// for the whole 2000 ms.
		touch(MotionEvent.ACTION_DOWN, 240, 160);
		idle(2000);
		touch(MotionEvent.ACTION_UP, 240, 160);
		// The goal comes after about 1.6 of level 0's 10 seconds: 8 whole seconds are left.
		assertEquals(800, CarFastParking._currentScore);
		assertEquals(1, CarFastParking._lastLevel);
		// The speed reads 0 because stopCar ran when the goal was reached and again when the
		// finger was lifted.
		idle(1000);
		assertTrue(layer() instanceof WorldLayer);
		assertEquals(0, CarFastParking.getCarEngineSpeed(), 0);
	}

	@Test
	public void hittingAWallShowsGameOver()
	{
		play();
		// Turning left on level 0 runs the car into the road's upper wall.
		touch(MotionEvent.ACTION_DOWN, 40, 160);
		idle(2000);
		assertTrue(layer() instanceof GameOverScreenScene);
		// A collision leaves _lastLevel at 0, so Play would retry level 0.
		assertEquals(0, CarFastParking._lastLevel);
	}

	@Test
	public void runningOutOfTimeShowsGameOver()
	{
		play();
		// At 9 seconds level 0's 10 seconds have not run out, and by 11.3 seconds they have.
		idle(9000);
		assertTrue(layer() instanceof WorldLayer);
		idle(2300);
		assertTrue(layer() instanceof GameOverScreenScene);
	}

	@Test
	public void finishingTheLastLevelShowsGameOverFromLevelZero()
	{
		showMainMenu();
		// Set once the menu is up, so that play builds level 7, which this test treats as the last
		// level.
		CarFastParking._lastLevel = 7;
		play();
		WorldLayer world = (WorldLayer) layer();
		// Down the last strip, just short of the goal.
		world.carX = 18.5f * WorldLayer.TILE;
		world.carY = 9.5f * WorldLayer.TILE;
		world.heading = -CarFastParking.M_PI / 2;
		touch(MotionEvent.ACTION_DOWN, 240, 160);
		// 1.7 seconds at 192 pixels a second covers about 10.2 tiles downwards.
		idle(1700);
		assertTrue(layer() instanceof GameOverScreenScene);
		assertEquals(0, CarFastParking._lastLevel);
	}

	@Test
	public void screenThirdsSteer()
	{
		play();
		WorldLayer world = (WorldLayer) layer();
		float heading = world.heading;
		touch(MotionEvent.ACTION_DOWN, 40, 160);
		idle(100);
		// The left third steers at +π, so the heading grows.
		assertTrue(world.heading > heading);
		heading = world.heading;
		touch(MotionEvent.ACTION_MOVE, 240, 160);
		idle(100);
		// The middle third steers at 0, so the heading stays exactly the same.
		assertEquals(heading, world.heading, 0);
		touch(MotionEvent.ACTION_MOVE, 440, 160);
		idle(100);
		assertTrue(world.heading < heading);
		touch(MotionEvent.ACTION_UP, 440, 160);
		assertEquals(0, CarFastParking.getCarEngineSpeed(), 0);
		assertEquals(0, CarFastParking.getCarSteeringAngle(), 0);
	}

	@Test
	public void boundsOfEachLevel()
	{
		// For each level: one tile named Collision, one named Goal.
		int[][] tiles = {
			{0, 12, 12, 12}, {1, 13, 2, 4}, {12, 8, 73, 9}, {1, 13, 25, 5},
			{20, 6, 2, 5}, {10, 12, 30, 24}, {12, 23, 2, 24}, {15, 50, 18, 5},
		};
		for (int level = 0; level < tiles.length; level++)
		{
			CarFastParking._lastLevel = level;
			int[] t = tiles[level];
			// Each level's start position must lie on the road, given in tile units as
			// BoundDetection takes it.
			assertEquals(BoundDetection.Road, BoundDetection.getStatus(CarFastParking.getInitialCarPosAtLevel()));
			assertEquals(BoundDetection.Collision, BoundDetection.getStatus(CGPoint.ccp(t[0], t[1])));
			assertEquals(BoundDetection.Goal, BoundDetection.getStatus(CGPoint.ccp(t[2], t[3])));
		}
	}
}
