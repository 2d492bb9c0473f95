/*
 * Carries a user profile read from JSON as Gson-bound public fields: identity and contact details,
 * timestamps kept as raw strings, status entries and flags, addresses, stored cards and the
 * default payment method. Nothing is validated or converted here, so dates such as birthdate,
 * created and lastLogin stay in whatever string form the JSON holds. Three identifier fields start
 * as empty strings, while the list fields and flags start as null. A reader must therefore handle
 * null for each collection whose key is absent.
 */
package com.evtetra.common.model.dto.yourinformation;

import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.checkout.CreditCard;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserCreateResponseDTO {

    @Expose
    @SerializedName(value = "identities")
    public List<Identity> identities;

    @Expose
    @SerializedName(value = "salutation")
    public String salutation;

    @Expose
    @SerializedName(value = "firstName")
    public String firstName;

    @Expose
    @SerializedName(value = "lastName")
    public String lastName;

    @Expose
    @SerializedName(value = "profilePicture")
    public String profilePicture;

    @Expose
    @SerializedName(value = "emailAddress")
    public String emailAddress;

    @Expose
    @SerializedName(value = "nickname")
    public String nickname;

    @Expose
    @SerializedName(value = "referralId")
    public String referralId;

    @Expose
    @SerializedName(value = "uniqueUserHash")
    public String uniqueUserHash;

    @Expose
    @SerializedName(value = "gender")
    public String gender;

    @Expose
    @SerializedName(value = "birthdate")
    public String birthdate;

    @Expose
    @SerializedName(value = "fiscalCode")
    public String fiscalCode;

    @Expose
    @SerializedName(value = "customerType")
    public String customerType;

    @Expose
    @SerializedName(value = "created")
    public String created;

    @Expose
    @SerializedName(value = "updated")
    public String updated;

    /**
     * Primitive boolean: a missing emailStatus key reads as false, unlike the string fields, which
     * read as null.
     */
    @Expose
    @SerializedName(value = "emailStatus")
    public boolean emailStatus;

    @Expose
    @SerializedName(value = "tvSource")
    public String tvSource;

    @Expose
    @SerializedName(value = "tvSourceLastUpdate")
    public String tvSourceLastUpdate;

    @Expose
    @SerializedName(value = "lastLogin")
    public String lastLogin;

    @Expose
    @SerializedName(value = "firstOrderDate")
    public String firstOrderDate;

    @Expose
    @SerializedName(value = "destinationType")
    public String destinationType;

    @Expose
    @SerializedName(value = "alternateEmailAddress")
    public String alternateEmailAddress;

    @Expose
    @SerializedName(value = "mainPhoneNumber")
    public String mainPhoneNumber;

    /**
     * globalUserId, globalUserEmailId and customerNumber start empty rather than null, so they
     * stay empty when the JSON omits them, as long as Gson builds the object through its implicit
     * no-arg constructor.
     */
    @Expose
    @SerializedName(value = "globalUserId")
    public String globalUserId = "";

    @Expose
    @SerializedName(value = "globalUserEmailId")
    public String globalUserEmailId = "";

    @Expose
    @SerializedName(value = "customerNumber")
    public String customerNumber = "";

    @Expose
    @SerializedName(value = "statusReason")
    public String statusReason;

    @Expose
    @SerializedName(value = "lastUsedCreditCardId")
    public String lastUsedCreditCardId;

    /**
     * The explicit null initializers on the lists and flags match the default; absent keys leave
     * them null, so check before iterating.
     */
    @Expose
    @SerializedName(value = "alternateNames")
    public List<AlternateName> alternateNames = null;

    /**
     * Plain strings, unlike phoneNumbers below, which pairs each number with a type.
     */
    @Expose
    @SerializedName(value = "alternatePhoneNumber")
    public List<String> alternatePhoneNumber = null;

    @Expose
    @SerializedName(value = "phoneNumbers")
    public List<PhoneNumber> phoneNumbers = null;

    @Expose
    @SerializedName(value = "status")
    public List<Status> status = null;

    @Expose
    @SerializedName(value = "flags")
    public Flag flags = null;

    /**
     * Billing and work addresses are single objects, while shippingAddress holds a list.
     */
    @Expose
    @SerializedName(value = "billingAddress")
    public ShippingAddressCommonDTO billingAddress;

    @Expose
    @SerializedName(value = "workAddress")
    public ShippingAddressCommonDTO workAddress;

    @Expose
    @SerializedName(value = "shippingAddress")
    public List<ShippingAddressCommonDTO> shippingAddress = null;

    @Expose
    @SerializedName(value = "creditCards")
    public List<CreditCard> creditCards = null;

    @Expose
    @SerializedName(value = "defaultPaymentMethod")
    public PaymentMethodDTO defaultPaymentMethod;
}
