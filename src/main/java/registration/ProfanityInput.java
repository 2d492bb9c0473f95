package registration;

import java.util.ArrayList;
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
    // The checkout form's converter fills a new input field by field, so these start out empty.
    public ShippingAddressBO billingAddress = new ShippingAddressBO();
    public ShippingAddressBO shippingAddress = new ShippingAddressBO();
    public List<AlternateNameBO> alternateNames = new ArrayList<>();
    public CustomerDataSubscriptions subscriptionFlags = new CustomerDataSubscriptions();
    public ThirdPartyData thirdPartyData = new ThirdPartyData();
    /** The form's feature flag (YourInformationDataSource.isFeatureEnabled). */
    public boolean featureEnabled;
    /** The customer orders as a guest (the form's guest switch). */
    public boolean orderAsGuest;

    /** The customer's main address: the shipping address, the one that the registration form fills. */
    public ShippingAddressBO getPrimaryAddress() {
        return shippingAddress;
    }
}
