package billing;

/**
 * The billing option the customer chose for the order. The order review keeps its modules only
 * while such a selection is stored.
 */
public class BillingSelection {
}
