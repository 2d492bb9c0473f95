package comparator;

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;

import java.util.Objects;

/**
 * Tells whether a payment method the server returned is the one that was sent: same type and,
 * for cards, the same card token.
 */
public class PaymentMethodComparator {

    public boolean matches(PaymentMethodDTO actual, PaymentMethodDTO expected) {
        if (actual == null || expected == null) {
            return actual == expected;
        }
        if (!Objects.equals(actual.paymentMethodType, expected.paymentMethodType)) {
            return false;
        }
        if (actual.data == null || expected.data == null) {
            return actual.data == expected.data;
        }
        return Objects.equals(actual.data.creditCardToken, expected.data.creditCardToken);
    }
}
