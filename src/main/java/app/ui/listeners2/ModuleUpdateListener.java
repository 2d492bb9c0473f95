/*
 * Callback that is handed a ContentModule through onModuleUpdate.
 */
package app.ui.listeners2;

import modules.ContentModule;

public interface ModuleUpdateListener extends BaseListener {

    void onModuleUpdate(ContentModule module);

}
