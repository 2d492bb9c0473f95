package googlepay2;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Two saved cards with one token and different emails are different payments, as their hash codes say. */
public class CreditCardPaymentTest {

    @Test
    public void theSameTokenWithAnotherEmailIsAnotherPayment() {
        CreditCardPayment first = new CreditCardPayment(0, 1, "ann@example.com", "Ann", "tok-1", true, false, 0, true);
        CreditCardPayment second = new CreditCardPayment(0, 1, "bob@example.com", "Ann", "tok-1", true, false, 0, true);

        assertNotEquals(first, second);
    }
}
