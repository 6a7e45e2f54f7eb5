/* Stand-in for cocos2d-android's CCMenu: a touch layer that activates the item a touch ends on. */
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCMenu extends CCLayer {
    protected CCMenu(CCMenuItemImage... items) {
        isTouchEnabled_ = true;
        for (CCMenuItemImage item : items) {
            addChild(item);
        }
    }

    public static CCMenu menu(CCMenuItemImage... items) {
        return new CCMenu(items);
    }

    @Override
    public boolean ccTouchesEnded(MotionEvent event) {
        // The view's y runs down from the top; GL's runs up from the bottom.
        float x = event.getX() - getPosition().x;
        float y = CCDirector.sharedDirector().getOpenGLView().getHeight() - event.getY() - getPosition().y;
        for (CCNode child : getChildren()) {
            CCMenuItemImage item = (CCMenuItemImage) child;
            if (item.contains(x, y)) {
                item.activate();
                return true;
            }
        }
        return false;
    }
}
