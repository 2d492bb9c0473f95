/*
 * Argument checks that fail fast: checkInstanceSet raises IllegalStateException naming the type's
 * canonical name, while requireNonNull and checkNotNull raise NullPointerException and otherwise
 * return the reference so callers can use it inline.
 */
package inject;

public final class Preconditions {
    public static <T> void checkInstanceSet(T instance, Class<T> type) {
        if (instance == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        } else {
            return reference;
        }
    }
}
