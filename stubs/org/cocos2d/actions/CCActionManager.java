/* Stand-in for cocos2d-android's CCActionManager: the game runs no actions, so there are none to remove. */
package org.cocos2d.actions;

public class CCActionManager {
    private static final CCActionManager manager = new CCActionManager();

    public static CCActionManager sharedManager() {
        return manager;
    }

    public void removeAllActions() {
    }
}
