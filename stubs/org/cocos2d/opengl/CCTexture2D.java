/* Stand-in for cocos2d-android's CCTexture2D: an image's pixel size; no GL texture. */
package org.cocos2d.opengl;

public class CCTexture2D {
    private final int width;
    private final int height;

    public CCTexture2D(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int pixelsWide() {
        return width;
    }

    public int pixelsHigh() {
        return height;
    }
}
