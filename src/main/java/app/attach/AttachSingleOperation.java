/*
 * Removes one view from the group its mode selects inside a transaction, then commits and forwards
 * any resulting change to the host through applyChanges.
 */
package app.attach;

import app.cms.transactions.TransactionObserver;
import app.cms.transactions.TransactionalTransactionList;
import app.converter.ModuleItem;
import app.module.ModuleView;

import com.evtetra.common.utils.converters.Converter;

import java.util.List;

public class AttachSingleOperation extends AttachmentOperation {

    private final ModuleView item;

    public AttachSingleOperation(TransactionObserver host,
            Converter<ModuleItem, ModuleView> converter, List<TransactionalTransactionList> groups,
            ModuleView item) {
        super(host, converter, groups);
        this.item = item;
    }

    public void attachItem() {
        TransactionalTransactionList origin = groupFor(item);

        // The begin, change, applyChanges order is the one the other host-reporting operations
        // here follow as well.
        origin.begin();
        origin.onItemRemoved(item);
        applyChanges(origin);
    }
}
