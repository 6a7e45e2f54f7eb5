/*
 * Classifies a tile coordinate as Road, Goal or Collision for the level held in
 * CarFastParking._lastLevel. Each level case tests the truncated tile against hard-coded
 * rectangles, single tiles or wall lines. Tiles outside the area a level checks keep the initial
 * Goal, and level indices without a case are all Road. No state is kept between calls, so the
 * result depends only on the point and the current level.
 */
package com.QuadeVel.car.parking;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class BoundDetection {
	
	/**
	 * getStatus returns exactly one of these three values.
	 */
	public static final int Road = 0;
	public static final int Goal = 1;
	public static final int Collision = 2;
	
	public static int getStatus(CGPoint tileCoord)
    {
		// Tiles outside the checked area of a level count as the goal
		int ret = Goal;
		
		// The casts truncate toward zero, so 12.9 reads as 12 and -0.5 as 0. CGRect.make below
		// takes the origin x and y, then the width and height.
		int xCur = (int) tileCoord.x;
		int yCur = (int) tileCoord.y;
		
    	// The level index is set elsewhere and picks which map is checked; any index without a
    	// case falls to default.
    	int nCurLevel = CarFastParking._lastLevel;
    	switch (nCurLevel)
    	{
	    	case 0:
	    	{
	    		// Level 0: columns 12 and up stay Goal, and left of them only x 1..11 with y
	    		// 10..14 is Road. Example: (0, 12) fails x > 0, so it is Collision.
	    		if (xCur < 12) 
	    		{
	    			if (!(xCur > 0 && yCur > 9 && yCur < 15))
	    				ret = Collision;
	    			else
	    				ret = Road;
	    		}
	    		break;
	    	}
	    	case 1:
	    	{
	    		// Level 1: rows 4 and below are Goal. Example: (13, 10) lies in the vertical strip
	    		// starting at (12, 5) and is Road, while (5, 10) lies in neither rectangle and is
	    		// Collision.
	    		if(yCur > 4)
	    		{
	    			CGRect[] m_aBounds = 
					{
							CGRect.make(1, 14, 15, 4),//1
							CGRect.make(12, 5, 4, 9),//2
					};
	    			if (m_aBounds[0].contains(xCur, yCur) || m_aBounds[1].contains(xCur, yCur))
	                    ret = Road;
	    			else
	    				ret = Collision;
	    		}
	    		break;
	    	}
	    	case 2:
	    	{
	    		if (xCur < 73) 
	        	{
	    			// These single tiles are Collision even inside the road rectangles; the break
	    			// leaves the switch, so the rectangle test never overrides them.
	    			if((xCur == 12 && yCur == 8)||
	    				(xCur == 25 && yCur == 10)||
	    				(xCur == 38 && yCur == 8)||
	    				(xCur == 51 && yCur == 10)||
	    				(xCur == 64 && yCur == 8))
	    			{
	    				ret = Collision;
	    				break; 
	    			}
	    			CGRect[] m_aBounds = 
					{
							CGRect.make(1, 7, 72, 5),//1
							CGRect.make(40, 6, 4, 13),//2
					};
	    			if (m_aBounds[0].contains(xCur, yCur) || m_aBounds[1].contains(xCur, yCur))
	                    ret = Road;
	    			else
	    				ret = Collision;
	        	}
	    		break;
	    	}
	    	case 3:
	    	{
	    		// Level 3: columns 25 and up are Goal.
	    		if (xCur < 25) 
	        	{
	    			CGRect[] m_aBounds = 
					{
							CGRect.make(1, 14, 15, 4),//1
							CGRect.make(12, 1, 4, 13),//2
							CGRect.make(16, 4, 9, 4),//3
					};
	    			if (m_aBounds[0].contains(xCur, yCur) || 
	    				m_aBounds[1].contains(xCur, yCur) ||
	    				m_aBounds[2].contains(xCur, yCur))
	                    ret = Road;
	    			else 
	    				ret = Collision;

	        	}
	    		break;
	    	}            
	    	case 4:
	    	{
	    		// Level 4 uses no rectangles. Columns 3 and below are Goal, and every other tile
	    		// is Road unless it lies on one of these wall lines. Example: (20, 6) gives x + y
	    		// == 26 with x in 12..26, so it is Collision.
	    		if (xCur > 3) 
	        	{
	    			if (xCur > 11 && xCur < 27 && xCur + yCur == 26)
	    			{
	    				ret = Collision;
	    				break;
	    			}
	    			else if (xCur > 13 && xCur < 30 && xCur + yCur == 32)
	    			{
	    				ret = Collision;
	    				break;
	    			}
	    			else if ((xCur == 27 && yCur == 1) || (xCur == 28 && yCur == 2))
	    			{
	    				ret = Collision;
	    				break;
	    			}
	    			else if (xCur > 3 && xCur < 12 && yCur == 15)
	    			{
	    				ret = Collision;
	    				break;
	    			}
	    			else if (xCur > 3 && xCur < 14 && yCur == 19)
	    			{
	    				ret = Collision;
	    				break;
	    			}
	    			else
	    			{
	    				ret = Road;
	    			}

	        	}
	    		break;
	    	}
	    	case 5:
	    	{
	    		CGRect[] m_aBounds = 
	    			{
	    					CGRect.make(29, 23, 3, 4),
	    			};
	    		// Tiles inside this rectangle keep the initial Goal. Every other tile is Road
	    		// unless it lies on one of the listed wall segments, and since each branch yields
	    		// Collision, their order does not change the result.
	    		if (!(m_aBounds[0].contains(xCur, yCur)))
	    		{
		    		if (xCur > -1 && xCur < 5 && yCur == 11)
		    			ret = Collision;
		    		else if (yCur > 0 && yCur < 11 && xCur == 4)
		    			ret = Collision;
		    		else if (xCur > 4 && xCur < 59 && yCur == 1)
		    			ret = Collision;
		    		else if (yCur > 1 && yCur < 46 && xCur == 58)
		    			ret = Collision;
		    		else if (xCur > 3 && xCur < 58 && yCur == 45)
		    			ret = Collision;
		    		else if (yCur > 18 && yCur < 45 && xCur == 4)
		    			ret = Collision;
		    		else if (yCur > 11 && yCur < 18 && xCur == 0)
		    			ret = Collision;
		    		else if (xCur > -1 && xCur < 11 && yCur == 18)
		    			ret = Collision;
		    		else if (yCur > 7 && yCur < 18 && xCur == 10)
		    			ret = Collision;
		    		else if ((xCur == 11 && yCur == 8) || (xCur == 12 && yCur == 8) || (xCur == 12 && yCur == 7))
		    			ret = Collision;
		    		else if (xCur > 11 && xCur < 51 && yCur == 6)
		    			ret = Collision;
		    		else if ((xCur == 50 && yCur == 7) || (xCur == 50 && yCur == 8) || (xCur == 51 && yCur == 8))
		    			ret = Collision;
		    		else if (yCur > 7 && yCur < 39 && xCur == 52)
		    			ret = Collision;
		    		else if ((xCur == 51 && yCur == 38) || (xCur == 50 && yCur == 38) || (xCur == 50 && yCur == 39))
		    			ret = Collision;
		    		else if (xCur > 11 && xCur < 51 && yCur == 40)
		    			ret = Collision;
		    		else
		    			ret = Road;
	    		}
	    		break;
	    	}
	    	case 6:
	    	{
	    		// As in level 5, the Goal rectangle is tested before the obstacle tiles and the
	    		// road rectangles.
	    		CGRect[] m_aBounds = 
	    			{
	    					CGRect.make(1, 23, 4, 3),
	    			};
	    		if (!(m_aBounds[0].contains(xCur, yCur)))
	    		{
		    		if ((xCur == 12 && yCur == 8)||
		    				(xCur == 25 && yCur == 10)||
		    				(xCur == 51 && yCur == 10)||
		    				(xCur == 64 && yCur == 8)||
		    				(xCur == 77 && yCur == 10)||
		    				(xCur == 51 && yCur == 25)||
		    				(xCur == 64 && yCur == 23)||
		    				(xCur == 12 && yCur == 23)||
		    				(xCur == 25 && yCur == 25))
		    		{
		    			ret = Collision;
		    			break;
		    		}
		    		CGRect[] m_Bounds = 
						{
								CGRect.make(1, 7, 78, 5),//1
								CGRect.make(40, 1, 4, 38),//2
								CGRect.make(1, 22, 78, 5),//3
						};
		    			if (m_Bounds[0].contains(xCur, yCur) || 
		    				m_Bounds[1].contains(xCur, yCur) ||
		    				m_Bounds[2].contains(xCur, yCur))
		                    ret = Road;
		    			else
		    				ret = Collision;
	    		}
	    		break;
	    	}
	    	case 7:
	    	{
	    		CGRect[] m_aBounds = 
	    			{
	    					CGRect.make(17, 4, 4, 4),
	    			};
	    		// This Goal rectangle overlaps the third road strip, which also starts at x 17;
	    		// testing it first makes the shared tiles Goal rather than Road.
	    		if (!(m_aBounds[0].contains(xCur, yCur)))
	    		{
		    		if ((xCur == 12 && yCur == 8)||
		    				(xCur == 25 && yCur == 10)||
		    				(xCur == 51 && yCur == 10)||
		    				(xCur == 64 && yCur == 8)||
		    				(xCur == 51 && yCur == 25)||
		    				(xCur == 64 && yCur == 23))
		    		{
		    			ret = Collision;
		    			break;
		    		}
		    		CGRect[] m_Bounds = 
						{
								CGRect.make(9, 0, 4, 88),//1
								CGRect.make(9, 88, 12, 4),//2
								CGRect.make(17, 0, 4, 88),//3
						};
		    			if (m_Bounds[0].contains(xCur, yCur) || 
		    				m_Bounds[1].contains(xCur, yCur) ||
		    				m_Bounds[2].contains(xCur, yCur))
		                    ret = Road;
		    			else
		    				ret = Collision;
	    		}
	    		break;
	    	}
	    	default:
	    		// Levels without a case have no walls, so every tile is Road.
	    		ret = Road;
	    		break;
    	}
    	return ret;
    }
}
