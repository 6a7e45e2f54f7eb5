/* Stand-in for cocos2d-android's CCSlideInBTransition: a CCTransitionScene. */
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCSlideInBTransition extends CCTransitionScene {
    public CCSlideInBTransition(float t, CCScene s) {
        super(t, s);
    }
}
