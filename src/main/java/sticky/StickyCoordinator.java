/*
 * Keeps a state and a translatable item for each adapter position and, on each offset change,
 * moves the item at the lowest position that has one so that it sticks within its bounds.
 * setStickyItem and setItemState fill the two halves of one pair, and the half not yet set
 * defaults to EMPTY or null. onOffsetChanged walks positions in ascending order and skips pairs
 * without an item. The first item it finds becomes the sticky one, and a later entry can push it
 * out by removing its entry.
 */
package sticky;

import androidx.collection.SparseArrayCompat;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import logging.Logger2;

import androidx.core.util.Pair;

public class StickyCoordinator implements StickyManager {
    /**
     * Keyed by adapter position; SparseArrayCompat keeps its keys sorted, so index 0 holds the
     * lowest position.
     */
    SparseArrayCompat<Pair<StickyState, TranslatableItem>> entries = new SparseArrayCompat<>(1);

    StickyCoordinator() {
    }

    /**
     * With offset > 0, it resets the sticky item to 0 for its own pair when that pair's state is
     * above the top with a positive offset, or is detached, and the item sits above the state's
     * max offset. With offset < 0, any detached pair whose state top and offset are both positive
     * moves the sticky item to that state's max offset.
     */
    private void checkOutsideBounds(Pair<StickyState, TranslatableItem> pair, TranslatableItem firstSticky, int currentPosition, int stickyPosition, float currentTop, float currentOffset, int offset, boolean attached) {
        Logger2.d("direction: %s", offset);
        if (offset > 0 && currentPosition == stickyPosition && (currentTop < 0 && currentOffset > 0 || !attached) && pair.second.getTop() < pair.first.getMaxOffset()) {
            Logger2.d("onScrollChanged, outside the Top");
            firstSticky.setOffsetY(0);
        } else if (offset < 0 && !attached && currentTop > 0 && currentOffset > 0) {
            Logger2.d("onScrollChanged, outside the Bottom");
            firstSticky.setOffsetY(pair.first.getMaxOffset());
        }
    }

    @Override
    public void setStickyItem(int position, TranslatableItem listener) {
        // An existing entry keeps its state and swaps only the item; a new position starts with
        // StickyState.EMPTY.
        if (entries.indexOfKey(position) >= 0) {
            Pair<StickyState, TranslatableItem> pair = entries.get(position);
            entries.put(position, new Pair<>(pair.first, listener));
        } else {
            entries.put(position, new Pair<>(StickyState.EMPTY, listener));
        }
    }

    @Override
    public void setItemState(int position,  StickyState state) {
        if (entries.indexOfKey(position) >= 0) {
            Pair<StickyState, TranslatableItem> pair = entries.get(position);
            entries.put(position, new Pair<>(state, pair.second));
        } else {
            // The item is filled in later by setStickyItem; until then onOffsetChanged skips this
            // entry.
            entries.put(position, new Pair<>(state, null));
        }
    }

    @Override
    public void removeAt(int position) {
         entries.remove(position);
    }

    @Override
    public void onOffsetChanged(int offset) {
        TranslatableItem firstSticky = null;
        int stickyPosition = -1;

        float currentOffset = 0f;
        for (int index = 0; index < entries.size(); index++) {
            Pair<StickyState, TranslatableItem> pair = entries.valueAt(index);
            if (ReferenceCheckerHelper.isNull(pair.second)) {
                continue;
            }
            int currentPosition = entries.keyAt(index);
            boolean attached = pair.first.isAttached();
            float currentTop = pair.first.getTop();
            // The offset of the first item starts from the item's own translation, takes the
            // state's top when that top is on screen and attached, and drops to 0 when the state
            // is detached and the offset is 0. Example: an attached state with top 120 gives
            // offset 120, while a state with top -40 keeps the item's current translation.
            if (ReferenceCheckerHelper.isNull(firstSticky)) {
                firstSticky = pair.second;
                currentOffset = firstSticky.getTop();
                if (currentTop < 0 || !attached) {
                    if (!attached && offset == 0) {
                        currentOffset = 0;
                    }
                } else {
                    currentOffset = currentTop;
                }
                Logger2.d("onScrollChanged, update position for the first Stick%s", currentOffset);
                firstSticky.setOffsetY(currentOffset);
                stickyPosition = currentPosition;
            }

            checkOutsideBounds(pair, firstSticky, currentPosition, stickyPosition, currentTop, currentOffset, offset, attached);

            // A later entry takes over once the sticky item has scrolled fully above the top: its
            // item resets to 0 and the old entry is removed. The method returns because the
            // removal shifts the indices.
            if (currentPosition != stickyPosition && firstSticky.getBottom() < 0) {
                Logger2.d("onScrollChanged, outside the Top");
                pair.second.setOffsetY(0);
                entries.remove(stickyPosition);
                return;
            }
        }
    }
}
