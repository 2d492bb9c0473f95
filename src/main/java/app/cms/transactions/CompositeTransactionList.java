/*
 * Puts one primary transaction list in front of any number of secondary listeners. Only the
 * primary holds state, so begin, commit, rollback, reset and the item and module getters go to it
 * alone. Edits such as clear, remove, insert and update reach the primary first and then each
 * secondary in array order. If the primary throws, for example outside a transaction, the
 * secondaries never hear about the edit.
 */
package app.cms.transactions;

import app.converter.ModuleItem;
import app.module.ModuleView;

import java.util.List;

public class CompositeTransactionList implements TransactionalTransactionList {
    private final TransactionalTransactionList primary;
    private final TransactionListener[] secondaries;

    /**
     * With no secondaries given, the varargs array is empty and the composite behaves like the
     * primary alone.
     */
    public CompositeTransactionList(final TransactionalTransactionList primary, final TransactionListener... secondaries) {
        this.primary = primary;
        this.secondaries = secondaries;
    }

    @Override
    public void onItemAdded(final ModuleView itemView) {
        // onItemAdded reaches only the primary, not the secondaries.
        primary.onItemAdded(itemView);
    }

    public void clear() {
        primary.clear();
        for (final TransactionListener listener : secondaries) {
            listener.clear();
        }
    }

    public int onItemRemoved(final ModuleView itemView) {
        // The returned index comes from the primary; values returned by the secondaries are
        // ignored.
        final int index = primary.onItemRemoved(itemView);
        for (final TransactionListener listener : secondaries) {
            listener.onItemRemoved(itemView);
        }
        return index;
    }

    public List<ModuleView> getItems() {
        return primary.getItems();
    }

    @Override
    public void reset() {
        primary.reset();
    }

    public List<ModuleItem> getModules() {
        return primary.getModules();
    }

    public void begin() {
        primary.begin();
    }

    public boolean isInTransaction() {
        return primary.isInTransaction();
    }

    public void onItemInserted(final int index, final ModuleView itemView, final ModuleItem item) {
        primary.onItemInserted(index, itemView, item);
        for (final TransactionListener listener : secondaries) {
            listener.onItemInserted(index, itemView, item);
        }
    }

    public ItemDiff commit() {
        return primary.commit();
    }

    public void onItemUpdated(final ModuleView itemView, final ModuleItem item) {
        primary.onItemUpdated(itemView, item);
        for (final TransactionListener listener : secondaries) {
            listener.onItemUpdated(itemView, item);
        }
    }

    public void rollback() {
        primary.rollback();
    }
}
