package checkout.errors2;

/**
 * Sign-in refused: the customer's account is delinquent.
 */
public class DelinquentUserException extends AccountDelinquentException {
}
