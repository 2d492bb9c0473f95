package registration;

import java.util.List;

import addresses.ShippingAddressBO;
import app.registration.model.AlternateNameBO;
import app.registration.model.CustomerDataSubscriptions;
import app.registration.model.ThirdPartyData;

/**
 * What the customer entered to register: name, contact and sign-in data, the billing and the
 * shipping address (or one address for both), the date of birth, the television source code,
 * alternate names, subscriptions and third-party data, and the token the registration call is
 * authorized with. The same data is checked for profanity before it is sent.
 */
public class ProfanityInput {

    public String firstName;
    public String lastName;
    public String email;
    public String phoneNumber;
    public String password;
    public String birthDate;
    public String televisionSourceCode;
    /** Whether the server keeps the address as entered (the create-user calls' overrideAddressStandardization). */
    public Boolean authToken;
    /** The billing address serves as the shipping address too. */
    public boolean useSameAddress;
    public ShippingAddressBO billingAddress;
    public ShippingAddressBO shippingAddress;
    public List<AlternateNameBO> alternateNames;
    public CustomerDataSubscriptions subscriptionFlags;
    public ThirdPartyData thirdPartyData;

    /** The customer's main address: the billing address. */
    public ShippingAddressBO getPrimaryAddress() {
        return billingAddress;
    }
}
