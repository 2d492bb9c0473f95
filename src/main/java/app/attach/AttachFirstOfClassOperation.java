/*
 * Finds the first view of a given class across the groups and replaces it with views converted
 * from a list of module items. The search visits groups in order. The replacement is handed to
 * DistributeOperation with no clearing and group index -1, so new views for the target's group are
 * inserted where the target was removed.
 */
package app.attach;

import app.cms.transactions.TransactionObserver;
import app.cms.transactions.TransactionalTransactionList;
import app.converter.ModuleItem;
import app.module.ModuleView;

import com.evtetra.common.utils.converters.Converter;

import java.util.ArrayList;
import java.util.List;

public class AttachFirstOfClassOperation extends AttachmentOperation {

    private final Class<? extends ModuleView> itemClass;
    private final List<ModuleItem> items;

    /**
     * Wraps the single item in a new mutable list because DistributeOperation removes, clears and
     * re-adds entries of the list it receives.
     */
    public AttachFirstOfClassOperation(TransactionObserver host,
            Converter<ModuleItem, ModuleView> converter, List<TransactionalTransactionList> groups,
            Class<? extends ModuleView> item, ModuleItem collectionItem) {
        this(host, converter, groups, item, new ArrayList<ModuleItem>() {
            {
                add(collectionItem);
            }
        });
    }

    public AttachFirstOfClassOperation(TransactionObserver host,
            Converter<ModuleItem, ModuleView> converter, List<TransactionalTransactionList> groups,
            Class<? extends ModuleView> itemClass, List<ModuleItem> items) {
        super(host, converter, groups);
        this.itemClass = itemClass;
        this.items = items;
    }

    public void attachFirstInstance() {
        ModuleView targetView = null;

        // The break leaves only the inner loop; the null check keeps the first group's match.
        for (TransactionalTransactionList group : groups) {
            for (ModuleView item : group.getItems()) {
                if (targetView == null && itemClass.isInstance(item)) {
                    targetView = item;
                    break;
                }
            }
        }

        if (targetView == null) {
            return;
        }

        // With clearFirst false no group is cleared, and items whose mode differs from the
        // target's are applied as updates in their own group.
        new DistributeOperation(host, converter, groups, targetView, items, false, -1).distribute();
    }
}
