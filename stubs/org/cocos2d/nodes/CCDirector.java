/* Stand-in for cocos2d-android's CCDirector: keeps the running scene and ticks its schedules from a
 * frame loop on the main looper; no GL. */
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;

public class CCDirector {
    /** The activity that holds the view; assets and media are opened from it. */
    public static Activity theApp;
    private static final CCDirector director = new CCDirector();
    private static final long FRAME_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private View view;
    private CCScene runningScene;
    private long lastFrame;

    public static CCDirector sharedDirector() {
        return director;
    }

    public void attachInView(View view) {
        this.view = view;
        theApp = (Activity) view.getContext();
        handler.removeCallbacks(frame);
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MS);
    }

    public View getOpenGLView() {
        return view;
    }

    public CCScene getRunningScene() {
        return runningScene;
    }

    public void runWithScene(CCScene scene) {
        replaceScene(scene);
    }

    /**
     * Swaps at once, calling onExit on the old scene and onEnter on the new one; cocos2d's
     * director makes the switch on its next frame.
     */
    public void replaceScene(CCScene scene) {
        if (runningScene != null) {
            runningScene.onExit();
        }
        runningScene = scene;
        if (scene != null) {
            scene.onEnter();
        }
    }

    public void end() {
        replaceScene(null);
        handler.removeCallbacks(frame);
    }

    private void frame() {
        long now = SystemClock.uptimeMillis();
        float dt = (now - lastFrame) / 1000f;
        lastFrame = now;
        List<CCNode> nodes = new ArrayList<>();
        if (runningScene != null) {
            ((CCNode) runningScene).collect(nodes);
        }
        for (CCNode node : nodes) {
            node.tick(dt);
        }
        handler.postDelayed(frame, FRAME_MS);
    }
}
