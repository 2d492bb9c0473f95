package jx;

/**
 * Says whether a service is reachable; the push setup answers with its sign-up state.
 */
public interface NetworkStatus {
    boolean isConnected();
}
