package checkout.errors2;

/**
 * A speed buy refused for a validation alert the app has no own handling for.
 */
public class ProductDetailsMapper extends PelmeZaValidationAlertException {
}
