/*
 * Declares an empty final class with no members, so it cannot be subclassed.
 */
package app.checkout11;

public final class PlaceholderR {
}
