/*
 * Rejects any argument, null included, by throwing an IllegalArgumentException with no message.
 */
package app.util.resources;

public final class ThrowingStub {

    public static void fail(final Object resource) {
        throw new IllegalArgumentException();
    }
}
