/*
 * Stand-in for a Tealium SDK internal (not served here): one dispatch the visitor tracker is told
 * of. Its one caller, tealium.visitor.TealiumVisitorTracker, reads nothing from it.
 */
package sq0;

public interface b_2 {
}
