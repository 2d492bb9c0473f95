/*
 * Empties the group at index 3 in one transaction, sends the resulting diff to the host, rolls the
 * group back, and returns whether the diff listed any removed views.
 */
package app.attach;

import app.cms.transactions.ItemDiff;
import app.cms.transactions.TransactionObserver;
import app.cms.transactions.TransactionalTransactionList;
import app.converter.ModuleItem;
import app.module.ModuleView;

import com.evtetra.common.utils.converters.Converter;

import java.util.List;

public class DetachAllOperation extends AttachmentOperation {

    public DetachAllOperation(TransactionObserver host,
            Converter<ModuleItem, ModuleView> converter, List<TransactionalTransactionList> groups) {
        super(host, converter, groups);
    }

    public boolean detachAll() {
        // Fixed index, so the groups list needs at least four entries.
        TransactionalTransactionList target = groups.get(3);

        target.begin();
        target.clear();
        ItemDiff diff = target.commit();

        applyDiff(diff);
        target.rollback();

        return !diff.before.isEmpty();
    }
}
