/*
 * Maps PaymentMethods back to PaymentMethodDTOs, the reverse of PaymentMethodDtoListConverter, one
 * element at a time and in order.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.utils.converters.Converter;

import java.util.ArrayList;
import java.util.List;

import payment.PaymentMethod;

public class PaymentMethodListConverter2 implements Converter<List<PaymentMethod>, List<PaymentMethodDTO>> {

    private final Converter<PaymentMethod, PaymentMethodDTO> paymentMethodConverter;

    public PaymentMethodListConverter2(Converter<PaymentMethod, PaymentMethodDTO> paymentMethodConverter) {
        this.paymentMethodConverter = paymentMethodConverter;
    }

    @Override
    public List<PaymentMethodDTO> convert(List<PaymentMethod> from) {
        // Unlike the DTO-to-model list converter, there is no null guard: a null list throws at
        // size(), and an empty list gives a new empty ArrayList.
        List<PaymentMethodDTO> to = new ArrayList<>(from.size());
        for(PaymentMethod paymentMethod : from) {
            to.add(paymentMethodConverter.convert(paymentMethod));
        }
        return to;
    }
}
