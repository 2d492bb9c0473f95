/*
 * Builds each operation with the single host observer and converter given at construction, so
 * every operation it creates reports to the same host and converts items the same way. Only the
 * groups list and the operation-specific arguments vary between calls.
 */
package app.attach;

import app.cms.transactions.TransactionObserver;
import app.cms.transactions.TransactionalTransactionList;
import app.converter.ModuleItem;
import app.module.ModuleView;

import com.evtetra.common.utils.converters.Converter;

import java.util.List;

public class DefaultOperationFactory implements AttachmentOperationFactory{

    private final TransactionObserver host;
    private final Converter<ModuleItem, ModuleView> converter;

    public DefaultOperationFactory(TransactionObserver host, Converter<ModuleItem, ModuleView> converter) {
        this.host = host;
        this.converter = converter;
    }

    @Override
    public AttachByModuleOperation createByModuleType(List<TransactionalTransactionList> groups, String moduleTypeName) {
        return new AttachByModuleOperation(host, converter, groups, moduleTypeName);
    }

    /**
     * The caller's list is passed on as is; DistributeOperation later removes items that fail to
     * convert and reorders the rest by mode, so the list must be mutable and its contents will
     * change.
     */
    @Override
    public AttachFirstOfClassOperation createByClass(List<TransactionalTransactionList> groups,
            Class<? extends ModuleView> classOfItem, List<ModuleItem> attachedCollectionItems) {
        return new AttachFirstOfClassOperation(host, converter, groups, classOfItem, attachedCollectionItems);
    }

    @Override
    public AttachSourceOperation createSingleSource(List<TransactionalTransactionList> groups, ModuleItem source) {
        return new AttachSourceOperation(host, converter, groups, source);
    }

    /**
     * The single item is wrapped by the AttachFirstOfClassOperation constructor, which builds a
     * mutable one-element list.
     */
    @Override
    public AttachFirstOfClassOperation createByItemClass(List<TransactionalTransactionList> groups,
            Class<? extends ModuleView> classOfNewItem, ModuleItem newItem) {
        return new AttachFirstOfClassOperation(host, converter, groups, classOfNewItem, newItem);
    }

    /**
     * retainItemsOnTargetMode goes straight through as clearFirst: when true, the group at
     * targetGroupIndex is cleared before any views go in, and any other group is cleared when its
     * first new view arrives.
     */
    @Override
    public DistributeOperation createDistributor(List<TransactionalTransactionList> groups, ModuleView currentItem,
            List<ModuleItem> replacementItems, boolean retainItemsOnTargetMode, int targetGroupIndex) {
        return new DistributeOperation(host, converter, groups, currentItem, replacementItems, retainItemsOnTargetMode,
                targetGroupIndex);
    }

    /**
     * Returns a DetachFromTargetOperation, whose attach finds the view paired with target and
     * passes it to that group's onItemAdded.
     */
    @Override
    public AttachOperation createTargeted(List<TransactionalTransactionList> groups, ModuleItem target) {
        return new DetachFromTargetOperation(host, converter, groups, target);
    }

    @Override
    public AttachOperation createItem(List<TransactionalTransactionList> groups, ModuleView item) {
        return new AttachOperation(host, converter, groups, item);
    }

    @Override
    public AttachSingleOperation createSingleItem(List<TransactionalTransactionList> groups, ModuleView item) {
        return new AttachSingleOperation(host, converter, groups, item);
    }

    @Override
    public DetachAllOperation createDetachAll(List<TransactionalTransactionList> groups) {
        return new DetachAllOperation(host, converter, groups);
    }
}
