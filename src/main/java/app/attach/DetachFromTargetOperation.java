/*
 * Looks up a given module item in every group and passes the view at the same position to that
 * group's onItemAdded, stopping at the first hit; the item passed to the superclass is null and
 * unused because attach is replaced.
 */
package app.attach;

import app.cms.transactions.TransactionObserver;
import app.cms.transactions.TransactionalTransactionList;
import app.converter.ModuleItem;
import app.module.ModuleView;

import com.evtetra.common.utils.converters.Converter;

import java.util.List;

public class DetachFromTargetOperation extends AttachOperation {

    private final ModuleItem target;

    public DetachFromTargetOperation(TransactionObserver host,
            Converter<ModuleItem, ModuleView> converter, List<TransactionalTransactionList> groups,
            ModuleItem target) {
        super(host, converter, groups, null);
        this.target = target;
    }

    @Override
    public void attach() {
        for (TransactionalTransactionList group : groups) {
            for (int i = 0; i < group.getModules().size(); i++) {
                // Matching is by reference, so an equal but distinct ModuleItem is not found.
                if (group.getModules().get(i) == target) {
                    ModuleView item = group.getItems().get(i);
                    group.onItemAdded(item);
                    return;
                }
            }
        }
    }
}
