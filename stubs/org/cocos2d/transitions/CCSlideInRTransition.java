/* Stand-in for cocos2d-android's CCSlideInRTransition: a CCTransitionScene. */
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCSlideInRTransition extends CCTransitionScene {
    public CCSlideInRTransition(float t, CCScene s) {
        super(t, s);
    }
}
