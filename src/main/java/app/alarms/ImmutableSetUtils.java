package app.alarms;

import java.util.Set;

/**
 * Builds an unmodifiable set from five non-null, distinct elements.
 */
public final class ImmutableSetUtils {

    /**
     * Throws if any argument is null or if two are equal.
     */
    public static Set of(Object id1, Object id2, Object id3, Object id4, Object id5) {
        return ImmutableSetFactory.createUnmodifiableSet(new Object[]{id1, id2, id3, id4, id5});
    }
}
