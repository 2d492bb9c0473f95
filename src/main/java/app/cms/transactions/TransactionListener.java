/*
 * Callbacks for edits to a list of module views. onItemAdded defaults to doing nothing, and
 * implementers must supply the rest.
 */
package app.cms.transactions;

import app.converter.ModuleItem;
import app.module.ModuleView;

public interface TransactionListener {

    default void onItemAdded(ModuleView itemView) {
    }

    void clear();

    int onItemRemoved(ModuleView itemView);

    void onItemInserted(int offset, ModuleView itemView, ModuleItem item);

    void onItemUpdated(ModuleView itemView, ModuleItem item);

}
