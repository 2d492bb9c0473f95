/*
 * Keeps Entry objects in memory in an ArrayMap keyed by each entry's own key, with no locking.
 */
package app.cache;

public class MemoryEntryStore implements EntryStore {

    private final androidx.collection.ArrayMap<String, Entry> entries = new androidx.collection.ArrayMap<>();

    @Override
    public void put(Entry entry) {
        // A second entry with the same key replaces the first.
        entries.put(entry.getKey(), entry);
    }

    @Override
    public void setUpdatedAt(String key, long value) {
        // Throws NullPointerException if no entry was put for the key, and setFresh and
        // getUpdatedAt behave the same way.
        entries.get(key).setUpdatedAt(value);
    }

    @Override
    public boolean isFresh(String key) {
        // Unlike the setters, a missing key just yields false.
        return entries.containsKey(key) && entries.get(key).isFresh();
    }

    @Override
    public void setFresh(String key, boolean set) {
        entries.get(key).setFresh(set);
    }

    @Override
    public Entry getEntry(String key) {
        return entries.get(key);
    }

    @Override
    public long getUpdatedAt(String key) {
        return entries.get(key).getUpdatedAt();
    }
}
