package checkout.errors2;

/**
 * A speed buy came back as a partial result with no validation alert: the item could not be
 * ordered because it is not available.
 */
public class AvailabilityStatus extends RuntimeException {
    public AvailabilityStatus() {
        super("Failed to Speed Buy single item: product is not available");
    }
}
