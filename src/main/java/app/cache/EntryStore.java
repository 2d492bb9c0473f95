/*
 * Contract for a key-addressed store of Entry objects, reading and updating their fields by key.
 */
package app.cache;

public interface EntryStore {

    void put(Entry entry);

    void setUpdatedAt(String key, long value);

    boolean isFresh(String key);

    void setFresh(String key, boolean set);

    Entry getEntry(String key);

    long getUpdatedAt(String key);
}
