/* Stand-in for cocos2d-android's CCGLSurfaceView: a plain view, no GL, that hands its touches to
 * the touch-enabled layers of the running scene. */
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View {
    public CCGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CCScene scene = CCDirector.sharedDirector().getRunningScene();
        List<CCLayer> layers = new ArrayList<>();
        if (scene != null) {
            touchLayers(scene, layers);
        }
        for (CCLayer layer : layers) {
            if (!layer.isRunning()) {
                continue; // an earlier layer's handler has left this scene
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    layer.ccTouchesBegan(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    layer.ccTouchesMoved(event);
                    break;
                case MotionEvent.ACTION_UP:
                // A cancel goes to ccTouchesEnded here; cocos2d layers receive it through a
                // separate ccTouchesCancelled.
                case MotionEvent.ACTION_CANCEL:
                    layer.ccTouchesEnded(event);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private static void touchLayers(CCNode node, List<CCLayer> layers) {
        if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled()) {
            layers.add((CCLayer) node);
        }
        for (CCNode child : node.getChildren()) {
            touchLayers(child, layers);
        }
    }
}
