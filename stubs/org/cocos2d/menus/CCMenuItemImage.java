/* Stand-in for cocos2d-android's CCMenuItemImage: a button of two sprites that calls its target's
 * selector when activated. */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

public class CCMenuItemImage extends CCNode {
    private final CCSprite normal;
    /**
     * Kept only for getSelectedImage; this stub never switches to it, while cocos2d shows the
     * selected image while the button is pressed.
     */
    private final CCSprite selected;
    private final Object target;
    private final String selector;

    protected CCMenuItemImage(CCSprite normal, CCSprite selected, Object target, String selector) {
        this.normal = normal;
        this.selected = selected;
        this.target = target;
        this.selector = selector;
    }

    public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
        return new CCMenuItemImage(CCSprite.sprite(normal), CCSprite.sprite(selected), target, selector);
    }

    public CCNode getNormalImage() {
        return normal;
    }

    public CCNode getSelectedImage() {
        return selected;
    }

    /** Whether (x, y) lies on the image, scaled, around the item's position. */
    boolean contains(float x, float y) {
        CCTexture2D texture = normal.getTexture();
        return Math.abs(x - getPosition().x) * 2 <= texture.pixelsWide() * getScaleX()
                && Math.abs(y - getPosition().y) * 2 <= texture.pixelsHigh() * getScaleY();
    }

    public void activate() {
        try {
            target.getClass().getMethod(selector).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
