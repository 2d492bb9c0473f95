/*
 * Stand-in for a Tealium SDK internal (not served here): the SDK client the visitor tracker
 * (tealium.visitor.TealiumVisitorTracker, its one caller) hands its work to.
 */
package pq0;

public interface d_2 {
    /** Hands the action to the listeners of its listener class. */
    void h(pritavia.ListenerAction<?> action);

    /** Runs the request after the given delay in milliseconds. */
    void d(Runnable request, long delayMillis);
}
