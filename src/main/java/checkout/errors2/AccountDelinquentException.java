/*
 * Signals a delinquent account as an AccountErrorException with a fixed message.
 */
package checkout.errors2;

import accounterror.AccountErrorException;

public class AccountDelinquentException extends AccountErrorException {
    public AccountDelinquentException() {
        super("Account is Delinquent");
    }
}
