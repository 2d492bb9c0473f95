package app.cache3;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache that is backed by a {@link HashMap} for quicker access.
 */
public class MapCache<K, V> extends LinkedCache<K, V> {

    /** The entries in this cache. */
    private final HashMap<K, Node<K, V>> entries = new HashMap<>();

    /**
     * Checks if the cache contains the given key.
     * @param key the key to check for.
     * @return whether or not the key is present.
     */
    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    /**
     * Finds the node for the given key.
     * @param key the key of the node.
     * @return the found node or null.
     */
    @Override
    protected Node<K, V> findNode(K key) {
        return entries.get(key);
    }

    /**
     * Inserts the new key and value into the cache, unless the key is already present.
     * @param key   the key to insert.
     * @param value the value to insert.
     * @return the existing value for the key, or null if it was inserted.
     */
    @Override
    public V put(K key, V value) {
        final Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        } else {
            entries.put(key, createNode(key, value));
            return null;
        }
    }

    /**
     * Removes the given key from the cache.
     * @param key the key to remove.
     * @return the value for the key.
     */
    @Override
    public V remove(K key) {
        final V value = super.remove(key);
        entries.remove(key);
        return value;
    }

    /**
     * Retrieves the entry associated with the given key.
     * @param key the key to retrieve.
     * @return the entry or null.
     */
    public Map.Entry<K, V> getEntry(K key) {
        if (contains(key)) {
            return entries.get(key).entry;
        }
        return null;
    }
}
