/*
 * Callback that is handed the ContentModule that was selected.
 */
package app.ui.listeners2;

import modules.ContentModule;

public interface ModuleListener extends BaseListener {

    void onItemSelected(ContentModule module);

}
