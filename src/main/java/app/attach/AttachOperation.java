/*
 * Adds one view to the group its mode selects by calling onItemAdded directly, with no begin or
 * commit, so no diff reaches the host from here.
 */
package app.attach;

import app.cms.transactions.TransactionObserver;
import app.cms.transactions.TransactionalTransactionList;
import app.converter.ModuleItem;
import app.module.ModuleView;

import com.evtetra.common.utils.converters.Converter;

import java.util.List;

public class AttachOperation extends AttachmentOperation {

    private final ModuleView item;

    public AttachOperation(TransactionObserver host,
            Converter<ModuleItem, ModuleView> converter, List<TransactionalTransactionList> groups,
            ModuleView item) {
        super(host, converter, groups);
        this.item = item;
    }

    public void attach() {
        groupFor(item).onItemAdded(item);
    }
}
