/*
 * Base for operations that change groups of module views and report the result to a host observer.
 * Subclasses pick a group with groupFor, open it with begin, change it, and pass it to
 * applyChanges, which sends removals before additions to the host.
 */
package app.attach;

import app.cms.transactions.ItemDiff;
import app.cms.transactions.TransactionObserver;
import app.cms.transactions.TransactionalTransactionList;
import app.converter.ModuleItem;
import app.layout.ColumnSpanProvider;
import app.module.ModuleView;

import com.evtetra.common.utils.converters.Converter;

import java.util.List;

public abstract class AttachmentOperation {

    protected final TransactionObserver host;
    protected final Converter<ModuleItem, ModuleView> converter;

    protected final List<TransactionalTransactionList> groups;

    public AttachmentOperation(TransactionObserver host,
            Converter<ModuleItem, ModuleView> converter, List<TransactionalTransactionList> groups) {
        this.host = host;
        this.converter = converter;
        this.groups = groups;
    }

    /**
     * After a diff with changes is forwarded, the group is rolled back; a diff without changes
     * only resets it.
     */
    protected void applyChanges(TransactionalTransactionList group) {
        ItemDiff diff = group.commit();
        if (diff.hasChanges()) {
            applyDiff(diff);
            group.rollback();
        } else {
            group.reset();
        }
    }

    protected void applyDiff(ItemDiff diff) {
        for (ModuleView item : diff.before) {
            host.onRemoved(item);
        }
        for (ModuleView item : diff.after) {
            host.onAdded(item);
        }
    }

    /**
     * The view's mode number is used directly as the index into groups, and only the upper bound
     * is checked: with three groups, mode 2 gives groups.get(2) while mode 3 throws.
     */
    protected TransactionalTransactionList groupFor(ModuleView item) {
        int groupIndex = ColumnSpanProvider.Mode.modeOf(item);
        if (groupIndex >= groups.size()) {
            throw new IllegalArgumentException("Unsupported attachment mode");
        }
        return groups.get(groupIndex);
    }
}
