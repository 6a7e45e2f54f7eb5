/* Stand-in for cocos2d-android's CCNode: a plain scene-graph node with schedules; it draws nothing. */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.types.CGPoint;

public class CCNode {
    private final List<CCNode> children = new ArrayList<>();
    /** Selector name to {interval, time elapsed since its last call}. */
    private final Map<String, float[]> schedules = new LinkedHashMap<>();
    private float x, y, scaleX = 1, scaleY = 1, rotation;
    private boolean running;

    public void addChild(CCNode child) {
        addChild(child, 0);
    }

    /**
     * z is ignored here, so children keep the order they were added in; cocos2d orders children by
     * z.
     */
    public void addChild(CCNode child, int z) {
        children.add(child);
        if (running) {
            child.onEnter();
        }
    }

    /**
     * cleanup is ignored, so removed children keep their schedules; cocos2d's cleanup unschedules
     * them and stops their actions.
     */
    public void removeAllChildren(boolean cleanup) {
        for (CCNode child : new ArrayList<>(children)) {
            if (child.running) {
                child.onExit();
            }
        }
        children.clear();
    }

    public List<CCNode> getChildren() {
        return children;
    }

    public void onEnter() {
        running = true;
        for (CCNode child : new ArrayList<>(children)) {
            child.onEnter();
        }
    }

    public void onExit() {
        for (CCNode child : new ArrayList<>(children)) {
            child.onExit();
        }
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public CGPoint getPosition() {
        return CGPoint.ccp(x, y);
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /** Calls the public method selector(float dt) each time interval seconds have passed while running. */
    public void schedule(String selector, float interval) {
        schedules.put(selector, new float[] {interval, 0});
    }

    public void unschedule(String selector) {
        schedules.remove(selector);
    }

    void collect(List<CCNode> nodes) {
        nodes.add(this);
        for (CCNode child : children) {
            child.collect(nodes);
        }
    }

    void tick(float dt) {
        for (Map.Entry<String, float[]> entry : new ArrayList<>(schedules.entrySet())) {
            float[] s = entry.getValue();
            if (!running || schedules.get(entry.getKey()) != s || (s[1] += dt) < s[0]) {
                continue;
            }
            float elapsed = s[1];
            s[1] = 0;
            try {
                getClass().getMethod(entry.getKey(), float.class).invoke(this, elapsed);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
