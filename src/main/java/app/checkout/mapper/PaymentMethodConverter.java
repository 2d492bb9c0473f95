/*
 * Turns a gift card payment method into a PaymentMethodDTO whose type is copied over and whose
 * nested Data carries the card number and PIN.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.paymentmethod.Data;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.utils.converters.Converter;

import payment.PaymentMethod;

public class PaymentMethodConverter implements Converter<PaymentMethod.GiftCard, PaymentMethodDTO> {

    @Override
    public PaymentMethodDTO convert(PaymentMethod.GiftCard gift) {
        // gift must not be null, since all three copied values are read from it.
        PaymentMethodDTO result = new PaymentMethodDTO();
        result.paymentMethodType = gift.paymentMethodType;
        Data data = new Data();
        data.cardNumber = gift.giftCardNumber;
        data.pin = gift.giftCardPin;
        result.data = data;
        return result;
    }

}
