/*
 * Tracks the module view holders that are currently bound, keyed by their item id, so the adapter
 * can find, add or drop a holder by id and walk all bound holders when saving state. A holder put
 * under an id already present replaces the earlier one.
 */
package app.modules;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class BoundHolderSet implements Iterable<ModuleViewHolder> {
    /**
     * LongSparseArray keeps its keys sorted, so iteration visits holders in ascending item id
     * order.
     */
    private final LongSparseArray<ModuleViewHolder> items = new LongSparseArray<>();

    public RecyclerView.ViewHolder findHolder(ModuleViewHolder holder) {
        return items.get(holder.getItemId());
    }

    public void put(ModuleViewHolder holder) {
        items.put(holder.getItemId(), holder);
    }

    public void remove(ModuleViewHolder holder) {
        items.remove(holder.getItemId());
    }

    @Override
    public Iterator<ModuleViewHolder> iterator() {
        return new BoundHolderIterator();
    }

    public int size() {
        return items.size();
    }

    /**
     * Walks the backing array by index with valueAt, so the set must not change while an iteration
     * is in progress.
     */
    private class BoundHolderIterator implements Iterator<ModuleViewHolder> {
        private int position = 0;

        @Override
        public boolean hasNext() {
            return position < items.size();
        }

        @Override
        public ModuleViewHolder next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return items.valueAt(position++);
        }

        @Override
        public void remove() {
            // Removing through the iterator is refused; callers use remove(holder) instead.
            throw new UnsupportedOperationException();
        }
    }
}
