/*
 * Copies an array into a hash set, throwing on null elements and on duplicates, and returns an
 * unmodifiable view of that set.
 */
package app.alarms;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ImmutableSetFactory {

    public static Set createUnmodifiableSet(Object[] elements) {
        // Sized to the element count; the array itself must be non-null.
        Set<Object> modifiableSet = new HashSet(elements.length);
        for (Object element : elements) {
            // throws NPE for null
            Objects.requireNonNull(element);

            // throws Exception if duplicate
            if (!modifiableSet.add(element)) {
                throw new IllegalArgumentException("duplicate element: " + element);
            }
        }

        // return wrapper that throws UnsupportedOperationException
        return Collections.unmodifiableSet(modifiableSet);
    }
}
