/*
 * Turns a PayPal payment business object into a UserExpressRequestDTO for an express checkout
 * request. Name and email are copied straight over. The payer becomes one PayPal identity built
 * from email and payer ID. Both billing and shipping addresses pass through the injected address
 * converter.
 */
package app.checkout.mapper;

import app.fenvelin.factory.PayPalAddress;
import app.fenvelin.factory.PayPalBO;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.UserExpressRequestDTO;
import com.evtetra.common.model.dto.paypal.AddressDTO;
import com.evtetra.common.model.dto.paypal.ExpressCheckoutData;
import com.evtetra.common.model.dto.paypal.PayPalIdentity;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.common.utils.converters.Converter;

import java.util.Collections;

/**
 * Maps fields from PayPalBO to UserExpressRequestDTO
 */
public class PayPalExpressRequestConverter implements Converter<PayPalBO, UserExpressRequestDTO> {

    private final Converter<PayPalAddress, AddressDTO> addressConverter;

    public PayPalExpressRequestConverter(Converter<PayPalAddress, AddressDTO> addressConverter) {
        this.addressConverter = addressConverter;
    }

    @Override
    public UserExpressRequestDTO convert(PayPalBO payment) {
        UserExpressRequestDTO dto = new UserExpressRequestDTO();
        dto.emailAddress = payment.getEmail();
        dto.firstName = payment.getFirstName();
        dto.lastName = payment.getLastName();
        PhoneNumber phoneNumber = new PhoneNumber();
        phoneNumber.phoneNumber = payment.getPhone();
        // Only one phone number is sent, and it is always tagged as home.
        phoneNumber.type = "home";
        dto.phoneNumbers = Collections.singletonList(phoneNumber);

        ExpressCheckoutData exchData = new ExpressCheckoutData();
        exchData.email = payment.getEmail();
        exchData.payerId = payment.getPayerID();
        PayPalIdentity identity = new PayPalIdentity(exchData);

        dto.identities = Collections.singletonList(identity);
        dto.billingAddress = addressConverter.convert(payment.getBillingAddress());

        // If the billing address has no recipient name, the payer's first and last name are
        // written onto the converted billing address. This step needs getBillingAddress() and the
        // converted billing DTO to be non-null.
        if (ReferenceCheckerHelper.isNullOrEmpty(payment.getBillingAddress().getRecipientName())) {
            dto.billingAddress.firstName = payment.getFirstName();
            dto.billingAddress.lastName = payment.getLastName();
        }
        // Shipping is sent as a one-element list, while billing is a single object.
        dto.shippingAddress = Collections.singletonList(addressConverter.convert(payment.getShippingAddress()));

        return dto;
    }
}
