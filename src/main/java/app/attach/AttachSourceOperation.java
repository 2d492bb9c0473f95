/*
 * Converts one module item to a view and records it as an update, paired with its source item, in
 * the group the view's mode selects, then reports the committed change to the host.
 */
package app.attach;

import app.cms.transactions.TransactionObserver;
import app.cms.transactions.TransactionalTransactionList;
import app.converter.ModuleItem;
import app.module.ModuleView;

import com.evtetra.common.utils.converters.Converter;

import java.util.List;

public class AttachSourceOperation extends AttachmentOperation {

    private final ModuleItem source;

    public AttachSourceOperation(TransactionObserver host,
            Converter<ModuleItem, ModuleView> converter, List<TransactionalTransactionList> groups,
            ModuleItem source) {
        super(host, converter, groups);
        this.source = source;
    }

    public void attachSource() {
        ModuleView view = converter.convert(source);

        // An item the converter can't turn into a view is dropped: no group is touched and no
        // transaction is opened.
        if (view == null) {
            return;
        }

        TransactionalTransactionList group = groupFor(view);
        group.begin();
        group.onItemUpdated(view, source);
        applyChanges(group);
    }
}
