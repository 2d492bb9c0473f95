/*
 * Stand-in for a Tealium SDK internal (not served here): the SDK's logger, as its one caller,
 * tealium.visitor.TealiumVisitorTracker, uses it.
 */
package pq0;

public interface c_2 {
    /** Logs a message with an optional throwable and one argument. */
    void A(wq0.e_2 message, Throwable throwable, String argument);

    /** Logs a throwable. */
    void C(Throwable throwable);

    /** Logs a message with one argument. */
    void K(wq0.e_2 message, String argument);

    /** Whether messages logged through K are written. */
    boolean L();
}
