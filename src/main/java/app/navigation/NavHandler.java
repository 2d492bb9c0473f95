/*
 * Contract each navigation action implements.
 */
package app.navigation;

import navigation.NavigationModel;

public interface NavHandler {

    /**
     * Null-object handler: execute always returns false without routing, yet it still asks for the
     * back stack to be cleared.
     */
    NavHandler NO_OP = new NavHandler() {
        @Override
        public boolean shouldClearBackStack() {
            return true;
        }

        @Override
        public boolean execute(NavigationModel model) {
            return false;
        }
    };

    boolean shouldClearBackStack();

    boolean execute(NavigationModel model);
}
