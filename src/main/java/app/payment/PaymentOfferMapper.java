/*
 * Looks up one line item in a cart by skn and variant and turns its credit term into a small
 * immutable offer that holds code and type strings with value equality. A missing line item is
 * logged and yields a fallback offer rather than null.
 */
package app.payment;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CreditTermBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import logging.Logger2;

public class PaymentOfferMapper {

    public PaymentOffer toPaymentOffer(CartBO cartBO, String skn, int variant) {
        // Preconditions: cartBO must be non-null, and a found line item must have a non-null
        // creditTerm, since both are dereferenced.
        LineItemBO lineItemBO = cartBO.findLineItem(skn, variant);
        CreditTermBO creditTermBO;
        PaymentOffer paymentOffer;
        if (ReferenceCheckerHelper.isNull(lineItemBO)) {
            String errorMessage = "There is no selected payment offer for " + LineItemBO.class.getSimpleName() + " " + skn;
            Logger2.error(errorMessage);
            // Fallback offer with an empty code and type "FP", so callers always receive a
            // PaymentOffer.
            paymentOffer = PaymentOffer.create("", "FP");
        } else {
            creditTermBO = lineItemBO.creditTerm;
            paymentOffer = PaymentOffer.create(creditTermBO.code, creditTermBO.type);
        }
        return paymentOffer;
    }

    public static class PaymentOffer {
        private final String code;
        private final String type;

        private PaymentOffer(String code, String type) {
            this.code = code;
            this.type = type;
        }

        public static PaymentOffer create(String code, String type) {
            return new PaymentOffer(code, type);
        }

        public String getCode() {
            return code;
        }

        public String getType() {
            return type;
        }

        /**
         * Two offers are equal when code and type both match, nulls included; hashCode combines
         * the same two fields with the usual 31 multiplier.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PaymentOffer that = (PaymentOffer) o;

            if (code != null ? !code.equals(that.code) : that.code != null) return false;
            return type != null ? type.equals(that.type) : that.type == null;

        }

        @Override
        public int hashCode() {
            int result = code != null ? code.hashCode() : 0;
            result = 31 * result + (type != null ? type.hashCode() : 0);
            return result;
        }
    }
}
