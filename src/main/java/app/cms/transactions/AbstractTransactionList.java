/*
 * Keeps an ordered list of module views and their module items in two parallel lists, staged
 * through transactions and summarised as an ItemDiff. begin copies the committed lists into
 * pending lists. Insert, update, remove and clear then edit the pending lists while recording
 * added entries and, for removed or cleared items, kept entries in the diff builder. commit
 * reconciles those entries and builds the diff, and rollback makes the pending lists the committed
 * ones and ends the transaction. During reconciliation, a comparator chosen per module type
 * decides whether an added item absorbs matching kept items or is a duplicate to drop.
 */
package app.cms.transactions;

import app.converter.ModuleItem;
import app.module.ItemComparator;
import app.module.ModuleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public abstract class AbstractTransactionList implements TransactionalTransactionList {
    private final Map<String, ItemComparator> moduleTypeMap;
    /**
     * pendingItems and pendingModules stay index-aligned: every edit touches both at the same
     * position, and resolution relies on that.
     */
    List<ModuleItem> pendingModules;
    List<ModuleView> pendingItems;
    protected List<ModuleItem> committedModules;
    protected List<ModuleView> committedItems;

    /**
     * Non-null only between begin and rollback or reset; checkTransaction rejects edits outside
     * that window. commit leaves it set, so begin after commit throws until rollback or reset
     * runs.
     */
    ItemDiff.ItemDiffBuilder transaction;

    protected AbstractTransactionList(final Map<String, ItemComparator> rules) {
        this.moduleTypeMap = rules;
    }

    /**
     * Removes the kept entry at index from keptKeys, through the iterator that just returned it,
     * and from kept by position, then appends both to the given lists. kept and keptKeys must stay
     * aligned for this to pick the right view.
     */
    private void moveToCommitted(final List<ModuleView> items, final List<ModuleItem> metadata, final ListIterator<ModuleItem> modules, final int index, final ModuleItem module) {
        modules.remove();
        items.add(transaction.kept.remove(index));
        metadata.add(module);
    }

    // Replaces the added item with the kept items that match it, at the same position.
    private void applyMove(final ListIterator<ModuleItem> modules, final int index, final List<ModuleView> dependencies, final List<ModuleItem> metadata) {
        // Drops the added entry from addedKeys, via the iterator, and from the added views, so it
        // no longer shows as added in the diff.
        modules.remove();
        final ModuleView itemView = transaction.added.remove(index);

        final int itemIndex = pendingItems.indexOf(itemView);
        if (itemIndex < 0) {
            // The added view was removed again in this transaction, so only the other matches stay kept.
            for (int offset = 0; offset < dependencies.size(); offset++) {
                if (dependencies.get(offset) != itemView) {
                    transaction.addKept(dependencies.get(offset), metadata.get(offset));
                }
            }
            return;
        }
        pendingItems.remove(itemIndex);
        pendingModules.remove(itemIndex);
        // Each collected item is inserted at the same index, which reverses their order.
        // collectDependents gathers from last to first, for example k3 then k1, so inserting both
        // at index 2 leaves k1 at 2 and k3 at 3, their original kept order.
        for (int offset = 0; offset < dependencies.size(); offset++) {
            pendingItems.add(itemIndex, dependencies.get(offset));
            pendingModules.add(itemIndex, metadata.get(offset));
        }
    }

    // Drops the added item if an equivalent item precedes it in the pending list.
    private void removeDuplicates(final ListIterator<ModuleItem> modules, final int index, final ModuleItem module, final ItemComparator rule) {
        // contains turns true once a different pending entry earlier in the list matches by
        // areItemsTheSame. Only then, on reaching the added module itself by identity, is it
        // removed from addedKeys, added and both pending lists; if the module comes before its
        // match, it stays.
        boolean contains = false;
        final Iterator<ModuleItem> metadata = pendingModules.iterator();
        final Iterator<ModuleView> items = pendingItems.iterator();

        while (metadata.hasNext()) {
            final ModuleItem candidate = metadata.next();
            // Advances the view iterator in step with the module iterator, so that items.remove()
            // drops the view paired with the module.
            items.next();
            if (module != candidate && rule.areItemsTheSame(module, candidate)) {
                contains = true;

            } else if (contains && module == candidate) {
                modules.remove();
                transaction.added.remove(index);
                metadata.remove();
                items.remove();
            }
        }
    }

    private void resolveModules() {
        // Walks addedKeys from last to first, so removing an entry by index never shifts the
        // indices of entries still to visit.
        final List<ModuleItem> modules = transaction.addedKeys;
        final ListIterator<ModuleItem> descendingList = modules.listIterator(modules.size());
        while (descendingList.hasPrevious()) {
            final int index = descendingList.previousIndex();
            final ModuleItem module = descendingList.previous();
            final ItemComparator rule = resolveRule(module);
            final List<ModuleView> items = new ArrayList<>(transaction.kept.size());
            final List<ModuleItem> metadata = new ArrayList<>(transaction.keptKeys.size());

            if (collectDependents(module, rule, items, metadata)) {
                applyMove(descendingList, index, items, metadata);
            } else {
                removeDuplicates(descendingList, index, module, rule);
            }
        }
    }

    private void checkTransaction() {
        if (!this.isInTransaction()) {
            throw new IllegalStateException("transaction should be started before any modifications can be allowed");
        }
    }

    // Moves the first matching kept item and all kept items with the same contents into the given lists.
    private boolean collectDependents(final ModuleItem module, final ItemComparator rule, final List<ModuleView> items, final List<ModuleItem> metadata) {
        // Returns false and moves nothing when no kept key matches. The backward walk keeps
        // index-based removal valid and moves the first match plus every kept key whose contents
        // match the added module.
        boolean found = false;
        int offset = -1;
        final List<ModuleItem> kept = transaction.keptKeys;

        for (int index = 0; index < kept.size(); index++) {
            if (rule.areItemsTheSame(module, kept.get(index))) {
                found = true;
                offset = index;
                break;
            }
        }

        if (found) {
            final List<ModuleItem> modules = transaction.keptKeys;
            final ListIterator<ModuleItem> descendingList = modules.listIterator(modules.size());
            while (descendingList.hasPrevious()) {
                final int index = descendingList.previousIndex();
                final ModuleItem candidate = descendingList.previous();
                if (index == offset) {
                    moveToCommitted(items, metadata, descendingList, index, candidate);
                } else if (rule.areContentsTheSame(module, candidate)) {
                    moveToCommitted(items, metadata, descendingList, index, candidate);
                }
            }
        }
        return found;
    }

    private ItemComparator resolveRule(final ModuleItem module) {
        // Module types with no entry in the map fall back to ItemComparator.DEFAULT, so every
        // module gets a rule.
        final ItemComparator rule = moduleTypeMap.get(module.moduleType);
        return rule == null ? ItemComparator.DEFAULT : rule;
    }

    public void clear() {
        checkTransaction();
        // Everything pending is recorded as kept before the lists are emptied, so commit can still
        // match those items against new additions.
        transaction.addAllKept(pendingItems, pendingModules);
        pendingItems.clear();
        pendingModules.clear();
    }

    public int onItemRemoved(final ModuleView itemView) {
        checkTransaction();
        int index = -1;
        ModuleItem item = null;

        // Matches by identity. The method returns the former index, or -1 if the view is absent;
        // an absent view is still recorded as kept, with a null module item.
        for (int offset = 0; offset < pendingItems.size(); offset++) {
            if (pendingItems.get(offset) == itemView) {
                index = offset;
                pendingItems.remove(offset);
                item = pendingModules.remove(offset);
                break;
            }
        }
        transaction.addKept(itemView, item);
        return index;
    }

    public List<ModuleView> getItems() {
        // Before the first rollback nothing is committed, so callers get an immutable empty list;
        // after that, the live committed list is returned.
        return this.committedItems == null ? Collections.<ModuleView>emptyList() : committedItems;
    }

    /**
     * Discards pending edits and any open transaction but keeps the committed lists; it skips
     * checkTransaction, so it can run at any time.
     */
    public void reset() {
        this.pendingItems = null;
        this.pendingModules = null;
        this.transaction = null;
    }

    public List<ModuleItem> getModules() {
        return committedModules == null ? Collections.<ModuleItem>emptyList() : committedModules;
    }

    @Override
    public void begin() {
        if (transaction != null) {
            throw new IllegalStateException("Ongoing transaction has to be completed before a new one can be started.");
        }
        if (pendingItems == null) {
            // new LinkedList copies the committed lists, so edits never reach them until rollback
            // swaps the pending lists in.
            pendingItems = committedItems == null ? new LinkedList<ModuleView>() : new LinkedList<>(committedItems);
            pendingModules = committedModules == null ? new LinkedList<ModuleItem>() : new LinkedList<>(committedModules);
        }
        this.transaction = new ItemDiff.ItemDiffBuilder();
    }

    public boolean isInTransaction() {
        return this.transaction != null;
    }

    public void onItemInserted(final int offset, final ModuleView itemView, final ModuleItem item) {
        checkTransaction();
        // offset must lie between 0 and the pending size, or LinkedList.add throws
        // IndexOutOfBoundsException.
        pendingItems.add(offset, itemView);
        pendingModules.add(offset, item);
        transaction.addAdded(itemView, item);
    }

    public ItemDiff commit() {
        checkTransaction();
        resolveModules();
        return transaction.build();
    }

    public void onItemUpdated(final ModuleView itemView, final ModuleItem item) {
        checkTransaction();
        // An update is recorded as an insertion at the end of the pending list; no existing entry
        // is replaced.
        onItemInserted(pendingItems.size(), itemView, item);
    }

    public void rollback() {
        checkTransaction();
        // This is the step that applies the edits: the pending lists become the committed ones and
        // the transaction closes.
        this.committedItems = pendingItems;
        this.committedModules = pendingModules;
        pendingItems = null;
        pendingModules = null;
        this.transaction = null;
    }
}
