/*
 * Copies payment methods into new PaymentMethod objects. The payment type and id are always
 * copied, plus only the fields that belong to that payment type.
 */
package app.checkout.payment;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import payment.PaymentMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CartItemCopier {

    /**
     * The source must be non-null, since its fields are read at once. A type that is not a card,
     * QV card, PayPal or Google Pay keeps only paymentMethodType and paymentId.
     */
    private PaymentMethod copyItem(PaymentMethod modelM) {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.paymentMethodType = modelM.paymentMethodType;
        paymentMethod.paymentId = modelM.paymentId;
        if (modelM.isCreditCard() || modelM.isQvCreditCard()) {
            paymentMethod.creditCardId = modelM.creditCardId;
            paymentMethod.creditCardInstallment = modelM.creditCardInstallment;
            paymentMethod.creditCardCvvToken = modelM.creditCardCvvToken;
            paymentMethod.creditCardCvv = modelM.creditCardCvv;
        } else if (modelM.isPayPal()) {
            // PayPal copies either dataId alone, when both a data id and an email exist, or the
            // payer id and email, never both sets.
            if (modelM.hasDataIdAndPayPalEmail()) {
                paymentMethod.dataId = modelM.dataId;
            } else {
                paymentMethod.payPalPayerId = modelM.payPalPayerId;
                paymentMethod.payPalEmail = modelM.payPalEmail;
            }
        } else if (modelM.isGooglePay()) {
            // For Google Pay the installment is set to null on purpose, so no card installment
            // comes with the copy.
            paymentMethod.creditCardInstallment = null;
            paymentMethod.dataId = modelM.dataId;
        }
        return paymentMethod;
    }

    public List<PaymentMethod> copyItems(List<PaymentMethod> paymentMethods) {
        final List<PaymentMethod> result;
        // Null or empty input returns Collections.emptyList(), which is immutable. Callers must
        // not try to add to that result.
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(paymentMethods)) {
            result = Collections.emptyList();
        } else {
            // Keeps both order and size: element i of the result is a copy of element i of the
            // input. Every element must be non-null.
            result = new ArrayList<>(paymentMethods.size());
            for (PaymentMethod paymentMethod : paymentMethods) {
                result.add(copyItem(paymentMethod));
            }
        }
        return result;
    }

    public PaymentMethod copyCartItem(PaymentMethod modelM) {
        return copyItem(modelM);
    }
}
