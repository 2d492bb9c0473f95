/*
 * Stand-in for a Tealium SDK internal (not served here), written from its one caller,
 * tealium.visitor.TealiumVisitorTracker: the listener told of a batch of dispatches.
 */
package uq0;

import java.util.List;

public interface k_2 {
    void a(List<sq0.b_2> dispatches);
}
