/* Stand-in for cocos2d-android's CCSlideInTTransition: a CCTransitionScene. */
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCSlideInTTransition extends CCTransitionScene {
    public CCSlideInTTransition(float t, CCScene s) {
        super(t, s);
    }
}
