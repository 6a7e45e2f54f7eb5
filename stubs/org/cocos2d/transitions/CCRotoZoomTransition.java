/* Stand-in for cocos2d-android's CCRotoZoomTransition: a CCTransitionScene. */
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCRotoZoomTransition extends CCTransitionScene {
    public CCRotoZoomTransition(float t, CCScene s) {
        super(t, s);
    }
}
