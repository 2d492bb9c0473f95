/*
 * Unchecked exception with no message that carries a list of PaymentMethod alerts; it is built
 * only through create(), and getAlerts returns the same list reference that was passed in.
 */
package checkout.errors2;

import java.util.List;

import payment.PaymentMethod;

public class ValidationAlertsException extends RuntimeException {

    private final List<PaymentMethod> alerts;

    private ValidationAlertsException(List<PaymentMethod> alerts) {
        this.alerts = alerts;
    }

    public static ValidationAlertsException create(List<PaymentMethod> alerts) {
        return new ValidationAlertsException(alerts);
    }

    public List<PaymentMethod> getAlerts() {
        return alerts;
    }
}
