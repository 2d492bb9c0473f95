/*
 * Transaction list that submits its committed views to an optional ItemSink after every rollback,
 * which is when pending edits become committed, and on every onItemAdded call. Before the first
 * rollback the committed list is null, and that null is what gets submitted.
 */
package app.cms.transactions;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.module.ItemComparator;
import app.module.ModuleView;

import java.util.Map;

public class ListenerNotifier extends AbstractTransactionList {
    private ItemSink listener;

    public ListenerNotifier(final Map<String, ItemComparator> rules) {
        super(rules);
    }

    private void notifyListener() {
        if (ReferenceCheckerHelper.isNotNull(listener)) {
            listener.submit(committedItems);
        }
    }

    public void setListener(final ItemSink listener) {
        this.listener = listener;
    }

    @Override
    public void onItemAdded(final ModuleView flowObjectWrapper) {
        notifyListener();
    }

    @Override
    public void rollback() {
        super.rollback();
        notifyListener();
    }
}
