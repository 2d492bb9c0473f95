/*
 * Stand-in for a Tealium SDK internal (not served here), written from its one caller,
 * tealium.visitor.TealiumVisitorTracker, which reads only the nested configuration.
 */
package wq0;

public interface a_2 {

    /**
     * The SDK configuration the visitor tracker is built from: its logger (n), the visitor profile
     * held so far (g), and the parts of the visitor-service url - the host (t, null for the default
     * host), then the segments e and u (v when u is null).
     */
    interface a_3 {
        pq0.c_2 n();

        oq0.b_2 g();

        String t();

        String e();

        String u();

        String v();
    }
}
