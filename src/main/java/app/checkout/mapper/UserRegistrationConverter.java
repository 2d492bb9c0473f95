/*
 * Builds a registration request DTO from the user's registration input. The primary address
 * supplies the name fields. A password identity carries the email and password. Billing and
 * shipping addresses, alternate names, subscription flags and third-party data go through injected
 * converters. The birth date is normalised by parsing it with one converter and formatting it with
 * another.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.SubscriptionFlagDTO;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.signin.request.Data;
import com.evtetra.common.model.dto.yourinformation.AlternateName;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.common.model.dto.yourinformation.ThirdPartyDataDTO;
import com.evtetra.common.utils.converters.Converter;

import config.AppConfiguration;
import app.registration.model.AlternateNameBO;
import app.registration.model.CustomerDataSubscriptions;
import registration.ProfanityInput;
import addresses.ShippingAddressBO;
import app.registration.model.ThirdPartyData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserRegistrationConverter implements Converter<ProfanityInput, UserRegistrationDTO> {

    private final Converter<ShippingAddressBO, ShippingAddressCommonDTO> shippingAddressConverter;
    private final Converter<List<AlternateNameBO>, List<AlternateName>> alternateNamesConverter;
    private final Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>> subscriptionFlagsConverter;
    private final Converter<ThirdPartyData, ThirdPartyDataDTO> thirdPartyDataConverter;
    /**
     * Formats a Date back into text; dateStrConversion uses it only after dateConverter has parsed
     * the input.
     */
    private final Converter<Date, String> strDateConverter;
    private final Converter<String, Date> dateConverter;
    /**
     * Supplies the phone type stamped on the single phone number entry.
     */
    private final AppConfiguration helper;

    public UserRegistrationConverter(Converter<ShippingAddressBO, ShippingAddressCommonDTO> shippingAddressConverter, Converter<List<AlternateNameBO>, List<AlternateName>> alternateNamesConverter, Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>> subscriptionFlagsConverter, Converter<ThirdPartyData, ThirdPartyDataDTO> thirdPartyDataConverter, Converter<Date, String> strDateConverter, Converter<String, Date> dateConverter, AppConfiguration helper) {
        this.shippingAddressConverter = shippingAddressConverter;
        this.alternateNamesConverter = alternateNamesConverter;
        this.subscriptionFlagsConverter = subscriptionFlagsConverter;
        this.thirdPartyDataConverter = thirdPartyDataConverter;
        this.strDateConverter = strDateConverter;
        this.dateConverter = dateConverter;
        this.helper = helper;
    }


    /**
     * Returns the input unchanged when it is null, blank, or when parsing yields null. Otherwise
     * it returns the re-formatted date. For example, "   " is returned as "   ".
     */
    private String dateStrConversion(String input) {
        String ret = input;
        if (ReferenceCheckerHelper.hasNonBlankText(input)) {
            Date varDate = dateConverter.convert(input);
            if (ReferenceCheckerHelper.isNotNull(varDate)) {
                ret = strDateConverter.convert(varDate);
            }
        }
        return ret;
    }

    @Override
    public UserRegistrationDTO convert(ProfanityInput input) {
        // identity and identity.data must already be non-null after create(), because both are
        // written to below without checks.
        UserRegistrationDTO output = UserRegistrationDTO.create();
        // Must be non-null, since name and title are read from it directly.
        ShippingAddressBO primary = input.getPrimaryAddress();

        // The chained assignment stores the email on the DTO and keeps it in a local for the
        // identity data.
        String email = output.emailAddress = input.email;
        output.firstName = primary.firstName;
        output.lastName = primary.lastName;
        output.salutation = primary.title;

        Identity identity = output.identity;
        identity.type = "password";

        Data data = identity.data;
        data.email = email;
        data.password = input.password;

        // When useSameAddress is set, the primary address feeds both billing and shipping, and the
        // separate input addresses are not read here.
        output.billingAddress = shippingAddressConverter.convert(input.useSameAddress ? primary : input.billingAddress);
        output.shippingAddress = shippingAddressConverter.convert(input.useSameAddress ? primary : input.shippingAddress);

        // Creates a one-entry list through an anonymous ArrayList subclass. The number is always
        // read from input.shippingAddress, whatever the useSameAddress flag is, and its type comes
        // from configuration.
        output.phoneNumbers = new ArrayList<PhoneNumber>() {{
            PhoneNumber number = new PhoneNumber();
            number.phoneNumber = input.shippingAddress.phoneNumber;
            number.type = helper.getPhoneType();
            this.add(number);
        }};

        output.birthDate = dateStrConversion(input.birthDate);
        // Only non-blank text is copied; otherwise the DTO keeps the value create() gave it.
        if (ReferenceCheckerHelper.hasNonBlankText(input.televisionSourceCode)) {
            output.televisionSourceCode = input.televisionSourceCode;
        }

        // These three inputs are passed to their converters without null checks here.
        output.alternateNames = alternateNamesConverter.convert(input.alternateNames);
        output.subscriptionFlagsDTO = subscriptionFlagsConverter.convert(input.subscriptionFlags);
        output.thirdPartyData = thirdPartyDataConverter.convert(input.thirdPartyData);

        return output;
    }
}
