/*
 * Callback that is handed the whole loaded list of ContentModule items at once.
 */
package app.ui.listeners2;

import modules.ContentModule;

import java.util.List;

public interface ModuleListListener extends BaseListener {

    void onProductsLoaded(List<ContentModule> products);

}
