/* Stand-in for cocos2d-android's CCShrinkGrowTransition: a CCTransitionScene. */
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCShrinkGrowTransition extends CCTransitionScene {
    public CCShrinkGrowTransition(float t, CCScene s) {
        super(t, s);
    }
}
