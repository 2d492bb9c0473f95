/*
 * Stand-in for a Tealium SDK internal (not served here): the log messages the visitor tracker
 * (tealium.visitor.TealiumVisitorTracker, its one caller) writes through the SDK's logger - a
 * failed request (L), an empty response (K) and a scheduled request (V).
 */
package wq0;

public enum e_2 {
    K,
    L,
    V
}
