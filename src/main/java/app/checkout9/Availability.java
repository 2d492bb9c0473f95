/*
 * Contract for anything that reports a yes-or-no availability state.
 */
package app.checkout9;

public interface Availability {
    boolean isAvailable();
}
