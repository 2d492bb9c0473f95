/*
 * Stand-in for a Tealium SDK internal (not served here), written from its one caller,
 * tealium.visitor.TealiumVisitorTracker: the listener told of each single dispatch.
 */
package uq0;

public interface e_2 {
    void h(sq0.b_2 dispatch);
}
