/* Stand-in for cocos2d-android's CCTransitionScene: once its duration has passed, it replaces
 * itself with its scene; no animation. */
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCTransitionScene extends CCScene {
    private final CCScene inScene;

    protected CCTransitionScene(float t, CCScene s) {
        inScene = s;
        schedule("finish", t);
    }

    public void finish(float dt) {
        CCDirector.sharedDirector().replaceScene(inScene);
    }
}
