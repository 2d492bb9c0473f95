/*
 * Declares three lookups: two derive details from a PaymentMethod, and one emits a tracking URL
 * string for a tracking number and type.
 */
package app.checkout.repository;

import io.reactivex.rxjava3.core.Single;

import payment.PaymentMethod;
import payment.PaymentMethodEncryptDetailsBO;
import payment.ValueGroup;

public interface ShippingRepository {

    Single<PaymentMethodEncryptDetailsBO> getShippingMethod(PaymentMethod paymentMethod);
    Single<ValueGroup> getShippingOptions(PaymentMethod paymentMethod);
    Single<String> getTrackingUrl(String trackingNumber, String trackingType);
}
