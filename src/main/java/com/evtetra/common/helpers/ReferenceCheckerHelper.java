/*
 * Static null, empty and blank checks for strings, character sequences and collections, plus
 * defaulting helpers. Many methods delegate to a few core ones such as isNull, isBlank,
 * isNullOrEmpty, isNonEmptyCollection and valueOrDefault, and the later block offers the same
 * checks under other names. Empty means zero length, while blank also counts whitespace-only text.
 */
package com.evtetra.common.helpers;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ReferenceCheckerHelper {
    @SafeVarargs
    public static <T> boolean containsAny(Set<T> c, T... elements) {
        // Returns true at the first element the set contains; with no elements passed it returns
        // false.
        for (T element : elements) {
            if (c.contains(element)) return true;
        }
        return false;
    }

    public static String valueOrEmpty(String string) {
        return valueOrDefault(string, "");
    }

    public static String valueOrDefault(String string, String defaultValue) {
        // Null, empty and whitespace-only strings all give the default; for example "  " returns
        // defaultValue, while " a " is returned untrimmed.
        return hasNonBlankText(string) ? string : defaultValue;
    }

    public static String trimIfNotNull(String string) {
        // A null string comes back as null, not as an empty string.
        return isNotNull(string) ? string.trim() : string;
    }

    public static boolean areEqual(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }

    public static boolean isBlank(String string) {
        // Throws NullPointerException on null; hasNonBlankText is the variant that accepts null.
        return string.trim().length() == 0;
    }

    public static boolean isNonEmptyCollection(Collection<?> collection) {
        // Null counts as an empty collection.
        return isNotNull(collection) && !collection.isEmpty();
    }

    public static <T> boolean isNullOrEmptyList(List<T> list) {
        return list == null || list.isEmpty();
    }

    public static boolean hasNonBlankText(CharSequence string) {
        // The null check runs first, so hasText, which throws on null, is reached only for
        // non-null input.
        return isNotNull(string) && hasText(string.toString());
    }

    public static boolean hasText(String string) {
        // Like isBlank, this throws on null.
        return !isBlank(string);
    }

    public static boolean isBlankSequence(CharSequence string) {
        return !hasNonBlankText(string);
    }

    public static <T> boolean isNotNull(T obj) {
        return !isNull(obj);
    }

    public static <T> boolean allNotNull(T... collection) {
        // Stops at the first null; an empty argument list gives true.
        for (T item : collection) {
            if (isNull(item)) return false;
        }
        return true;
    }

    public static <T> boolean isNull(T obj) {
        return obj == null;
    }

    public static boolean isNullOrEmpty(CharSequence string) {
        // Only zero length counts as empty; "  " is not empty here, unlike in the blank checks.
        return isNull(string) || string.length() == 0;
    }

    public static boolean isNullOrEmptyCollection(List<?> list) {
        return isNull(list) || list.isEmpty();
    }

    // The names other callers give the same checks.

    public static <T> boolean notNull(T obj) {
        return isNotNull(obj);
    }

    public static <T> boolean isPresent(T obj) {
        return isNotNull(obj);
    }

    public static boolean isEmpty(CharSequence string) {
        return isNullOrEmpty(string);
    }

    public static boolean isEmpty(Collection<?> collection) {
        // Null also counts as empty.
        return !isNonEmptyCollection(collection);
    }

    public static boolean isNotEmpty(CharSequence string) {
        return !isNullOrEmpty(string);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return isNonEmptyCollection(collection);
    }

    public static boolean isNotNullOrEmpty(CharSequence string) {
        return !isNullOrEmpty(string);
    }

    public static boolean hasItems(Collection<?> collection) {
        return isNonEmptyCollection(collection);
    }

    public static boolean isNonBlankText(CharSequence string) {
        return hasNonBlankText(string);
    }

    /**
     * Throws on null, unlike isNonBlankText and isValid, which return false for it.
     */
    public static boolean isNotBlank(String string) {
        return !isBlank(string);
    }

    public static boolean isValid(String string) {
        // A whitespace-only string is not valid.
        return hasNonBlankText(string);
    }

    public static String orEmpty(String string) {
        return valueOrEmpty(string);
    }

    public static String nullToEmpty(String string) {
        // Null, empty and whitespace-only input all become the empty string.
        return valueOrEmpty(string);
    }

    public static String emptyIfNull(String string) {
        return valueOrEmpty(string);
    }

    public static String orDefault(String string, String defaultValue) {
        return valueOrDefault(string, defaultValue);
    }

    /**
     * The value itself; a missing value is an error.
     */
    public static <T> T ensureExist(T value) {
        // Throws NullPointerException when value is null; otherwise returns it unchanged.
        return Objects.requireNonNull(value);
    }
}
