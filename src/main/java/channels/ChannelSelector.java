package channels;

/**
 * Holds the billing preference choice made on the payment offers screen until it is sent.
 */
public interface ChannelSelector {

    /** True while a choice waits to be sent. */
    boolean isPending();

    /** Drops the pending choice, so it is not sent twice. */
    void clear();
}
