/*
 * Callback that is handed a ContentModule through onItemRemoved.
 */
package app.ui.listeners2;

import modules.ContentModule;

public interface ModuleSelectListener extends BaseListener {
    void onItemRemoved(ContentModule module);
}
