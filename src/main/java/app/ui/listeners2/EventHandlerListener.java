/*
 * Single-method callback that is handed a ModuleEvent.
 */
package app.ui.listeners2;

import modules.ModuleEvent;

public interface EventHandlerListener extends BaseListener {
    void onEvent(ModuleEvent event);
}
