/* Stand-in for cocos2d-android's CCLayer: a node that can take the view's touches. */
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
    protected boolean isTouchEnabled_;

    public boolean isTouchEnabled() {
        return isTouchEnabled_;
    }

    public boolean ccTouchesBegan(MotionEvent event) {
        return false;
    }

    public boolean ccTouchesMoved(MotionEvent event) {
        return false;
    }

    public boolean ccTouchesEnded(MotionEvent event) {
        return false;
    }
}
