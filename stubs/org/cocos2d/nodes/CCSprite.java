/* Stand-in for cocos2d-android's CCSprite: a node that holds the texture of an asset image. */
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCSprite extends CCNode {
    private final CCTexture2D texture;

    protected CCSprite(CCTexture2D texture) {
        this.texture = texture;
    }

    public static CCSprite sprite(String path) {
        return new CCSprite(CCTextureCache.sharedTextureCache().addImage(path));
    }

    public CCTexture2D getTexture() {
        return texture;
    }
}
