/*
 * Same-package bridge letting outside callers read a Failure's protected Throwable.
 */
package app.errors2;

public final class FailureAccess {
    public static Throwable throwableOf(Failure failure) {
        return failure.throwable();
    }
}
