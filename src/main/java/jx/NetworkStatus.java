package jx;

/**
 * A yes/no state that push handling checks before it acts (network reachability, or the push
 * sign-up state reported as one).
 */
public interface NetworkStatus {

    boolean isConnected();

    /**
     * Push messages are allowed while the status reports connected.
     */
    default boolean isAllowed() {
        return isConnected();
    }
}
