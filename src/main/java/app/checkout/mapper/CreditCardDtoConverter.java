/*
 * Builds a credit-card PaymentMethodDTO from a ValueGroup by reading its six values by position.
 * The payment method type is fixed to "CreditCard".
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.paymentmethod.Data;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.utils.converters.Converter;
import payment.ValueGroup;

public class CreditCardDtoConverter implements Converter<ValueGroup, PaymentMethodDTO> {

    @Override
    public PaymentMethodDTO convert(ValueGroup source) {
        PaymentMethodDTO destination = new PaymentMethodDTO();

        Data data = new Data();

        // The CVV is copied only when it has text; otherwise it stays at Data's default.
        if (ReferenceCheckerHelper.hasNonBlankText(source.getSecond())) {
            data.creditCardCvv = source.getSecond();
        }
        // The expiry is set only when both parts have text, and is joined as fourth, hyphen,
        // third. For example, getFourth "2027" and getThird "07" give "2027-07".
        if (ReferenceCheckerHelper.hasNonBlankText(source.getFourth()) && ReferenceCheckerHelper.hasNonBlankText(source.getThird())) {
            data.creditCardExpirationDate = source.getFourth() + "-" + source.getThird();
        }
        // Number, token and type code are copied with no blank check, nulls included.
        data.creditCardNumber = source.getSixth();
        data.creditCardToken = source.getFirst();
        data.creditCardTypeCode = source.getFifth();

        destination.data = data;
        destination.paymentMethodType = "CreditCard";
        return destination;
    }
}
