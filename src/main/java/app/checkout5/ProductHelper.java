/*
 * Small checkout lookups: trims a product number to its first word and finds the first credit
 * payment method in a list.
 */
package app.checkout5;

import com.evtetra.common.utils.ProductNumberUtils;

import payment.PaymentMethod;

import java.util.List;

public class ProductHelper {

    public String formatNumber(String productNumber) {
        return ProductNumberUtils.getFirstWord(productNumber);
    }

    public PaymentMethod findFirstFlagged(List<PaymentMethod> methods) {
        PaymentMethod selected = null;
        // Stops at the first method whose isCredit is true; a null list throws on iteration, and
        // no match leaves null.
        for (PaymentMethod method : methods) {
            if (method.isCredit()) {
                selected = method;
                break;
            }
        }
        return selected;
    }

    public PaymentMethod findFirstMarked(List<PaymentMethod> paymentMethods) {
        for (PaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod.isCreditPayment()) {
                return paymentMethod;
            }
        }
        return null;
    }

}
