package app.cache3;

import java.util.AbstractMap;
import java.util.Map;

/**
 * A cache whose entries are kept in a doubly linked list, in insertion order. Lookups walk the
 * list; a subclass can find nodes faster by overriding {@link #findNode(Object)}.
 */
public class LinkedCache<K, V> {

    /** One entry of the cache, linked to its neighbours. */
    protected static class Node<K, V> {
        final K key;
        final V value;
        final Map.Entry<K, V> entry;
        Node<K, V> previous;
        Node<K, V> next;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
            this.entry = new AbstractMap.SimpleImmutableEntry<>(key, value);
        }
    }

    private Node<K, V> head;
    private Node<K, V> tail;

    /**
     * Finds the node for the given key by walking the list.
     * @param key the key of the node.
     * @return the found node or null.
     */
    protected Node<K, V> findNode(K key) {
        for (Node<K, V> node = head; node != null; node = node.next) {
            if (node.key.equals(key)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Inserts the new key and value at the end of the cache, unless the key is already present.
     * @return the existing value for the key, or null if it was inserted.
     */
    public V put(K key, V value) {
        final Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }
        createNode(key, value);
        return null;
    }

    /**
     * Appends a node for the key and value to the end of the list.
     * @return the new node.
     */
    protected Node<K, V> createNode(K key, V value) {
        final Node<K, V> node = new Node<>(key, value);
        if (tail == null) {
            head = node;
        } else {
            tail.next = node;
            node.previous = tail;
        }
        tail = node;
        return node;
    }

    /**
     * Unlinks the node of the given key.
     * @return the value for the key, or null if it was not present.
     */
    public V remove(K key) {
        final Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }
        if (node.previous != null) {
            node.previous.next = node.next;
        } else {
            head = node.next;
        }
        if (node.next != null) {
            node.next.previous = node.previous;
        } else {
            tail = node.previous;
        }
        node.previous = null;
        node.next = null;
        return node.value;
    }
}
