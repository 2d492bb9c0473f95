/*
 * Callbacks fired when a module view is added or removed.
 */
package app.cms.transactions;

import app.module.ModuleView;

public interface TransactionObserver {

    void onRemoved(ModuleView module);

    void onAdded(ModuleView module);
}
