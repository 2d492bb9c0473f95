/*
 * Flattens a tokenize response into a ValueGroup. The values go in a fixed positional order, which
 * readers such as CreditCardDtoConverter rely on through getFirst to getSixth.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeResponseDto;
import com.evtetra.common.utils.converters.Converter;

import payment.ValueGroup;

public class PaymentTokenizeResponseConverter implements Converter<PaymentMethodTokenizeResponseDto, ValueGroup> {

    @Override
    public ValueGroup convert(PaymentMethodTokenizeResponseDto source) {
        // paymentInfo is dereferenced without a check, so a response without it throws
        // NullPointerException.
        return new ValueGroup(
                source.paymentMethodToken,
                source.securityValueToken,
                source.paymentInfo.getExpirationMonth(),
                source.paymentInfo.getExpirationYear(),
                source.paymentInfo.getTypeCode(),
                source.paymentInfo.getLastFourNumber()
        );
    }
}
