package checkout.errors2;

public class AccountDelinquentException extends RuntimeException {
    public AccountDelinquentException() {
        // Fixed message; no account detail is stored.
        super("Account is Delinquent");
    }
}
