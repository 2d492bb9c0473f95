/*
 * Post-processes the payment methods produced by a delegate converter. It removes PayPal entries
 * that lack a data id and PayPal email. If no complete PayPal entry remains and configuration
 * enables PayPal, it puts a generic PayPal entry first.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.BraintreeConfiguration;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.utils.converters.Converter;

import payment.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodListConverter implements Converter<List<PaymentMethodDTO>, List<PaymentMethod>> {

    private final Converter<List<PaymentMethodDTO>, List<PaymentMethod>> paymentMethodConverter;
    private final BraintreeConfiguration braintreeConfiguration;

    public PaymentMethodListConverter(Converter<List<PaymentMethodDTO>, List<PaymentMethod>> paymentMethodConverter, BraintreeConfiguration braintreeConfiguration) {
        this.paymentMethodConverter = paymentMethodConverter;
        this.braintreeConfiguration = braintreeConfiguration;
    }

    @Override
    public List<PaymentMethod> convert(List<PaymentMethodDTO> input) {
        // A null or empty delegate result is returned unchanged, and no PayPal entry is added in
        // that case.
        List<PaymentMethod> methods = paymentMethodConverter.convert(input);
        if (ReferenceCheckerHelper.isNullOrEmptyList(methods)) {
            return methods;
        }

        List<PaymentMethod> toRemove = new ArrayList<>();
        PaymentMethod payerPayment = null;
        // Incomplete PayPal entries are collected first and removed after the loop, so the list is
        // not changed while it is being iterated.
        for (PaymentMethod method : methods) {
            if (method.isPayPal()) {
                if (method.hasDataIdAndPayPalEmail()) {
                    // With several complete PayPal entries, the last one is kept here. Only
                    // whether any was found matters below.
                    payerPayment = method;
                } else {
                    toRemove.add(method);
                }
            }
        }
        if (!toRemove.isEmpty()) {
            methods.removeAll(toRemove);
        }
        if (ReferenceCheckerHelper.isNull(payerPayment) && braintreeConfiguration.isPayPalEnabled()) {
            // The delegate's list must support add and remove. For example, [Card, PayPal without
            // email] with PayPal enabled becomes [new PayPal, Card].
            methods.add(0, PaymentMethod.createPayPal());
        }
        return methods;
    }
}
