package listeners;

/**
 * Takes listeners for the analytics events the connector reports.
 */
public interface ListenerRegistry {

    void register(PendingListener listener);
}
