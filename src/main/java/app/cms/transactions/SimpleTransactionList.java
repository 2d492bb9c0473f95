/*
 * Transaction list with only the base behaviour; onItemAdded is ignored, so nothing is pushed
 * anywhere.
 */
package app.cms.transactions;

import app.module.ItemComparator;
import app.module.ModuleView;

import java.util.Map;

public class SimpleTransactionList extends AbstractTransactionList {
    public SimpleTransactionList(final Map<String, ItemComparator> map) {
        super(map);
    }

    @Override
    public void onItemAdded(final ModuleView flowObjectWrapper) {
        // Do nothing.
    }
}
