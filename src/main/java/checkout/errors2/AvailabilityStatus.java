package checkout.errors2;

/**
 * A speed buy that placed no order: the item is not available to buy.
 */
public class AvailabilityStatus extends RuntimeException {

    public AvailabilityStatus() {
        super("Failed to Speed Buy single item: item unavailable");
    }
}
