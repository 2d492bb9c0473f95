/*
 * Carries a user's registration data for Gson: names, dates, contact details, billing and shipping
 * addresses, newsletter and privacy settings, identity, referral, questionnaire and security
 * questions. create() is the entry point that hands back an instance whose identity and
 * identity.data already exist, so callers can fill in identity data without null checks. Every
 * other reference field stays null until set. The class overrides no equals or hashCode, so two
 * registrations compare by identity.
 */
package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.dto.yourinformation.AlternateName;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.common.model.dto.yourinformation.SecurityQuestionDTO;
import com.evtetra.common.model.dto.yourinformation.ThirdPartyDataDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRegistrationDTO {

    @Expose
    @SerializedName( "globalUserId" )
    public String globalUserId;
    @Expose
    @SerializedName( "firstName" )
    public String firstName;
    @Expose
    @SerializedName( "lastName" )
    public String lastName;
    @Expose
    @SerializedName( "salutation" )
    public String salutation;
    @Expose
    @SerializedName("alternateNames")
    public List<AlternateName> alternateNames = null;
    @Expose
    @SerializedName( "birthDate" )
    public String birthDate;
    @Expose
    @SerializedName( "customerNumber" )
    public String customerNumber;
    @Expose
    @SerializedName( "emailAddress" )
    public String emailAddress;
    @Expose
    @SerializedName( "alternateEmailAddress" )
    public String alternateEmailAddress;
    /**
     * Both addresses use ShippingAddressCommonDTO, so they share its field-by-field equals and its
     * quoted toString output.
     */
    @Expose
    @SerializedName( "billingAddress" )
    public ShippingAddressCommonDTO billingAddress;
    @Expose
    @SerializedName( "shippingAddress" )
    public ShippingAddressCommonDTO shippingAddress;
    @Expose
    @SerializedName( "profilePicture" )
    public String profilePicture;
    @Expose
    @SerializedName( "gender" )
    public String gender;
    @Expose
    @SerializedName( "newsLetter" )
    public NewsLetter newsLetter;
    @Expose
    @SerializedName( "privacy" )
    public Privacy privacy;
    @Expose
    @SerializedName( "identity" )
    public Identity identity;
    @Expose
    @SerializedName( "referralId" )
    public String referralId;
    @Expose
    @SerializedName( "phoneNumbers" )
    public List<PhoneNumber> phoneNumbers;
    /**
     * The Java name differs from the JSON key, which is "subscriptionFlags". The same holds for
     * questionnaireDTO and referralDTO below.
     */
    @Expose
    @SerializedName( "subscriptionFlags" )
    public List<SubscriptionFlagDTO> subscriptionFlagsDTO;
    @Expose
    @SerializedName( "questionnaire" )
    public QuestionnaireDTO questionnaireDTO;
    
    @Expose
    @SerializedName( "referral" )
    public ReferralDTO referralDTO;

    @Expose
    @SerializedName( "thirdPartyData" )
    public ThirdPartyDataDTO thirdPartyData;

    @Expose
    @SerializedName( "televisionSourceCode" )
    public String televisionSourceCode;

    @Expose
    @SerializedName("securityQuestions")
    public List<SecurityQuestionDTO> securityQuestions;

  
    /**
     * An explicit no-argument constructor, so Gson can build instances through it and the field
     * initializers run.
     */
    public UserRegistrationDTO() {
        super();
    }

    /**
     * Builds an empty registration, then attaches a new Identity and gives that Identity a fresh
     * sign-in request Data. Only this path pre-fills identity. A plain new UserRegistrationDTO()
     * leaves identity null.
     */
    public static UserRegistrationDTO create() {
        UserRegistrationDTO userRegistrationDTO = new UserRegistrationDTO();

        userRegistrationDTO.identity = new Identity();
        // Names the Data type in full, since no import for it appears.
        userRegistrationDTO.identity.data = new com.evtetra.common.model.dto.signin.request.Data();

        return userRegistrationDTO;
    }

    /**
     * Lists every field except customerNumber, televisionSourceCode and securityQuestions, so
     * those three never appear in this text. The nested addresses print through
     * ShippingAddressCommonDTO.toString.
     */
    @Override
    public String toString() {
        return "UserRegistrationDTO{" +
            "globalUserId='" + globalUserId + '\'' +
            ", firstName='" + firstName + '\'' +
            ", lastName='" + lastName + '\'' +
            ", salutation='" + salutation + '\'' +
            ", alternateNames=" + alternateNames + '\'' +
            ", birthDate='" + birthDate + '\'' +
            ", emailAddress='" + emailAddress + '\'' +
            ", alternateEmailAddress='" + alternateEmailAddress + '\'' +
            ", billingAddress=" + billingAddress + '\'' +
            ", shippingAddress=" + shippingAddress + '\'' +
            ", profilePicture='" + profilePicture + '\'' +
            ", gender='" + gender + '\'' +
            ", newsLetter=" + newsLetter + '\'' +
            ", privacy=" + privacy + '\'' +
            ", identity=" + identity + '\'' +
            ", referralId='" + referralId + '\'' +
            ", phoneNumbers=" + phoneNumbers + '\'' +
            ", subscriptionFlags=" + subscriptionFlagsDTO + '\'' +
            ", questionnaire=" + questionnaireDTO + '\'' +
            ", referral=" + referralDTO + '\'' +
            ", thirdPartyData=" + thirdPartyData + '\'' +
            '}';
    }
}
