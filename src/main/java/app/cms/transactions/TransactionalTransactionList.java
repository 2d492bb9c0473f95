/*
 * Adds transaction control to TransactionListener: begin, commit to an ItemDiff, rollback, reset,
 * and read access to items and modules.
 */
package app.cms.transactions;

import app.converter.ModuleItem;
import app.module.ModuleView;

import java.util.List;

public interface TransactionalTransactionList extends TransactionListener {

    List<ModuleView> getItems();

    void reset();

    List<ModuleItem> getModules();

    void begin();

    boolean isInTransaction();

    ItemDiff commit();

    void rollback();
}
