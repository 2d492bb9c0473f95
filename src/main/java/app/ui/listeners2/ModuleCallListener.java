/*
 * Callback that is handed a ContentModule through onItemUpdated.
 */
package app.ui.listeners2;

import modules.ContentModule;

public interface ModuleCallListener extends BaseListener {
    void onItemUpdated(ContentModule module);
}
