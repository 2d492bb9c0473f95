/*
 * Linear scans of collections against a Predicate. filter collects every match in iteration order,
 * while findFirst and findFirstOrDefault stop at the first match.
 */
package com.evtetra.common.utils;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Utils for filtering and finding items of Collections.
 */
public class SearchUtils {

    public static <T> List<T> filter(Predicate<T> predicate, Collection<T> collection) {
        // Starts from the shared immutable empty list and allocates only on the first match. With
        // no match, callers get that immutable list back and cannot add to it.
        List<T> resultList = Collections.emptyList();

        for (T item : collection) {
            if (predicate.test(item)) {
                // The identity check against Collections.emptyList() shows that no list has been
                // allocated yet. collection.size() is an upper bound on the number of matches.
                if (resultList == Collections.<T>emptyList()) {
                    resultList = new ArrayList<>(collection.size());
                }
                resultList.add(item);
            }
        }
        return resultList;
    }

    public static <T> Optional<T> findFirst(Predicate<T> predicate, Collection<T> collection) {
        // A null collection gives empty here, while filter would throw NullPointerException on it.
        if (ReferenceCheckerHelper.isNull(collection)) {
            return Optional.empty();
        }

        for (T item : collection) {
            if (predicate.test(item)) {
                // Optional.of throws if the matching item is itself null.
                return Optional.of(item);
            }
        }
        return Optional.empty();
    }

    public static <T> T findFirstOrDefault(Predicate<T> predicate, Collection<T> collection, T defaultValue) {
        if (!ReferenceCheckerHelper.isNull(collection)) {
            for (T item : collection) {
                if (predicate.test(item)) {
                    return item;
                }
            }
        }
        // Returned both for a null collection and when nothing matches.
        return defaultValue;
    }
}
