/*
 * Maps a list of PaymentMethodDTOs to PaymentMethods, in order, by passing each element to the
 * injected single-item converter.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.utils.converters.Converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import payment.PaymentMethod;

public class PaymentMethodDtoListConverter implements Converter<List<PaymentMethodDTO>, List<PaymentMethod>> {

    private final Converter<PaymentMethodDTO, PaymentMethod> paymentMethodConverter;

    public PaymentMethodDtoListConverter(Converter<PaymentMethodDTO, PaymentMethod> paymentMethodConverter) {
        this.paymentMethodConverter = paymentMethodConverter;
    }

    @Override
    public List<PaymentMethod> convert(List<PaymentMethodDTO> from) {
        // Null and empty input both return Collections.emptyList(), which is immutable, so callers
        // must not add to the result in that case. Non-empty input fills a new ArrayList sized to
        // the input.
        if(ReferenceCheckerHelper.isNullOrEmptyCollection(from)) {
            return Collections.emptyList();
        }
        List<PaymentMethod> to = new ArrayList<>(from.size());
        if(ReferenceCheckerHelper.isNonEmptyCollection(from)) {
            for (PaymentMethodDTO paymentMethod : from) {
                to.add(paymentMethodConverter.convert(paymentMethod));
            }
        }
        return to;
    }
}
