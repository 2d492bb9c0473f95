/*
 * Static helpers for collections: an exact size comparison and a test for whether any element
 * passes a predicate.
 */
package com.evtetra.common.utils;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Predicate;

import java.util.Collection;

public final class CollectionUtils {

    public static boolean hasSize(Collection collection, int size) {
        // Calls size directly, so a null collection throws NullPointerException.
        return collection.size() == size;
    }

    public static <T> boolean anyMatch(
            final Collection<T> collection,
            final Predicate<T> predicate
    ) {
        // When the helper rejects the collection, the result is false and the predicate is never
        // called; otherwise the loop returns true at the first match and false if nothing matches.
        if (ReferenceCheckerHelper.isNonEmptyCollection(collection)) {
            for (T t : collection) {
                if (predicate.test(t)) return true;
            }
            return false;
        }
        return false;
    }
}
