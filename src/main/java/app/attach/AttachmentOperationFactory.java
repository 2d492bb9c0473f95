/*
 * Creates the attachment operations, each bound to the groups list passed in per call. The
 * implementation supplies the host and converter; callers then run the returned operation through
 * its own method, such as attach or distribute.
 */
package app.attach;

import app.cms.transactions.TransactionalTransactionList;
import app.converter.ModuleItem;
import app.module.ModuleView;

import java.util.List;

public interface AttachmentOperationFactory {
    AttachByModuleOperation createByModuleType(List<TransactionalTransactionList> groups, String moduleTypeName);

    AttachFirstOfClassOperation createByClass(List<TransactionalTransactionList> groups, Class<? extends ModuleView> classOfItem, List<ModuleItem> attachedCollectionItems);

    AttachSourceOperation createSingleSource(List<TransactionalTransactionList> groups, ModuleItem source);

    AttachFirstOfClassOperation createByItemClass(List<TransactionalTransactionList> groups, Class<? extends ModuleView> classOfNewItem, ModuleItem newItem);

    /**
     * The flag becomes the distributor's clear-first switch and targetGroupIndex the index of the
     * group it clears up front.
     */
    DistributeOperation createDistributor(List<TransactionalTransactionList> groups, ModuleView currentItem, List<ModuleItem> replacementItems, boolean retainItemsOnTargetMode, int targetGroupIndex);

    /**
     * Declared as AttachOperation, so implementations may return a subclass with its own attach.
     */
    AttachOperation createTargeted(List<TransactionalTransactionList> groups, ModuleItem target);

    AttachOperation createItem(List<TransactionalTransactionList> groups, ModuleView item);

    AttachSingleOperation createSingleItem(List<TransactionalTransactionList> groups, ModuleView item);

    DetachAllOperation createDetachAll(List<TransactionalTransactionList> groups);
}
