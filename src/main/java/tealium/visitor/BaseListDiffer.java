package tealium.visitor;

import java.util.LinkedList;
import java.util.List;

/**
 * abstract class for computing the differences between the previously received {@link mq0.ProfileList}
 * that we have stored and the current {@link mq0.ProfileList} that we just received from the server.
 */
abstract class BaseListDiffer<L extends app.ui.listeners2.BaseListener, A extends mq0.ProfileEntry> extends pritavia.ListenerAction<L> {

    // a list of all items that were removed
    private List<A> removed;
    // a list of all items that were added
    private List<A> added;
    // a list of all items that changed at all (regardless of what changed)
    private List<A> changed;
    // the old list that we had
    private final mq0.ProfileList<A> previous;

    /**
     * The diff is computed once, here; later changes to either list are not reflected in it.
     */
    BaseListDiffer(Class<L> listenerClass, mq0.ProfileList<A> previous, mq0.ProfileList<A> current) {
        super(listenerClass);
        this.previous = previous;
        computeDiff(previous, current);
    }

    /**
     * compute the difference between the previous and current {@link mq0.ProfileList}.
     *
     * @param previous The previous list that we had when were initialized
     * @param current  The current list that we just received from the server
     */
    private void computeDiff(mq0.ProfileList<A> previous, mq0.ProfileList<A> current) {
        if (previous == null && current == null) {
            // this should be no issue when it happens. if both are null they can't be different
            return;
        }

        if (previous == null) {
            // if previous list is null then all items are new
            for (A item : current) {
                ensureAdded().add(item);
            }
        } else if (current == null) {
            // if current list is null then all items are removed
            for (A item : previous) {
                ensureRemoved().add(item);
            }
        } else {
            // goal here is to find which items have changed
            for (A previousItem : previous) {
                // Each previous item is paired with current.get(previousItem.getId()). A null result
                // counts as removed. A result that is not equal counts as changed, and the current
                // version is the one recorded.
                A currentItem = current.get(previousItem.getId());
                if (currentItem == null) {
                    // could not find current item
                    ensureRemoved().add(previousItem);
                } else if (!previousItem.equals(currentItem)) {
                    ensureChanged().add(currentItem);
                }
            }

            // goal here is the find which items are new
            for (A currentItem : current) {
                // Additions are decided by previous.contains on the whole current item, not by the getId()
                // pairing used above.
                if (!previous.contains(currentItem)) {
                    ensureAdded().add(currentItem);
                }
            }
        }
    }

    /**
     * make sure we have a list of added items ready to use
     *
     * @return The list of added items.
     */
    private List<A> ensureAdded() {
        // The lists are created lazily, so null rather than an empty list means "none of this
        // kind". The getters, hasChanges and the subclasses all rely on this.
        if (added == null) {
            added = new LinkedList<>();
        }

        return added;
    }

    private List<A> ensureChanged() {
        if (changed == null) {
            changed = new LinkedList<>();
        }

        return changed;
    }

    private List<A> ensureRemoved() {
        if (removed == null) {
            removed = new LinkedList<>();
        }

        return removed;
    }

    /**
     * Retrieve the list of added items.
     *
     * @return The added items, or {@code null} if there are none.
     */
    protected final List<A> getAdded() {
        return added;
    }

    /**
     * Retrieve the list of changed items.
     *
     * @return The changed items, or {@code null} if there are none.
     */
    protected final List<A> getChanged() {
        return changed;
    }

    /**
     * Retrieve the list of items before the changes.
     *
     * @return The previous items.
     */
    protected final mq0.ProfileList<A> getPrevious() {
        return previous;
    }

    /**
     * Retrieve the list of removed items.
     *
     * @return The removed items, or {@code null} if there are none.
     */
    protected final List<A> getRemoved() {
        return removed;
    }

    /**
     * Check whether a list of items have changes.
     *
     * @return A boolean denoting whether there are any changes in the list of items.
     */
    public final boolean hasChanges() {
        // A list is created only to add an item, so a non-null list always holds at least one
        // entry.
        return removed != null || changed != null || added != null;
    }
}
