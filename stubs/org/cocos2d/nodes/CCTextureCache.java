/* Stand-in for cocos2d-android's CCTextureCache: textures by asset path, with the images' pixel
 * sizes read from the activity's assets. */
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
    private static final CCTextureCache cache = new CCTextureCache();
    private final Map<String, CCTexture2D> textures = new HashMap<>();

    public static CCTextureCache sharedTextureCache() {
        return cache;
    }

    public CCTexture2D addImage(String path) {
        CCTexture2D texture = textures.get(path);
        if (texture == null) {
            // Only the image's size is decoded here; cocos2d loads the pixels into a GL texture.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = CCDirector.theApp.getAssets().open(path)) {
                BitmapFactory.decodeStream(in, null, bounds);
            } catch (IOException e) {
                throw new RuntimeException("Cannot load image " + path, e);
            }
            texture = new CCTexture2D(bounds.outWidth, bounds.outHeight);
            textures.put(path, texture);
        }
        return texture;
    }

    public void removeTexture(CCTexture2D texture) {
        textures.values().remove(texture);
    }

    public void removeAllTextures() {
        textures.clear();
    }
}
