/* Stand-in for cocos2d-android's CCMoveInBTransition: a CCTransitionScene. */
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCMoveInBTransition extends CCTransitionScene {
    public CCMoveInBTransition(float t, CCScene s) {
        super(t, s);
    }
}
