package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.dto.yourinformation.AlternateName;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.common.model.dto.yourinformation.SecurityQuestionDTO;
import com.evtetra.common.model.dto.yourinformation.ThirdPartyDataDTO;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

import java.util.List;

/**
 * Serialized user registration and profile data.
 */
public class UserRegistrationDTO {

    @SerializeControl
    @FieldAlias( "globalUserId" )
    public String globalUserId;
    @SerializeControl
    @FieldAlias( "firstName" )
    public String firstName;
    @SerializeControl
    @FieldAlias( "lastName" )
    public String lastName;
    @SerializeControl
    @FieldAlias( "salutation" )
    public String salutation;
    @SerializeControl
    @FieldAlias("alternateNames")
    public List<AlternateName> alternateNames = null;
    @SerializeControl
    @FieldAlias( "birthDate" )
    public String birthDate;
    @SerializeControl
    @FieldAlias( "customerNumber" )
    public String customerNumber;
    @SerializeControl
    @FieldAlias( "emailAddress" )
    public String emailAddress;
    @SerializeControl
    @FieldAlias( "alternateEmailAddress" )
    public String alternateEmailAddress;
    /**
     * Billing and shipping both reuse the shipping address type.
     */
    @SerializeControl
    @FieldAlias( "billingAddress" )
    public ShippingAddressCommonDTO billingAddress;
    @SerializeControl
    @FieldAlias( "shippingAddress" )
    public ShippingAddressCommonDTO shippingAddress;
    @SerializeControl
    @FieldAlias( "profilePicture" )
    public String profilePicture;
    @SerializeControl
    @FieldAlias( "gender" )
    public String gender;
    @SerializeControl
    @FieldAlias( "newsLetter" )
    public NewsLetter newsLetter;
    @SerializeControl
    @FieldAlias( "privacy" )
    public Privacy privacy;
    @SerializeControl
    @FieldAlias( "identity" )
    public Identity identity;
    @SerializeControl
    @FieldAlias( "referralId" )
    public String referralId;
    @SerializeControl
    @FieldAlias( "phoneNumbers" )
    public List<PhoneNumber> phoneNumbers;
    /**
     * The serialized name "subscriptionFlags" differs from the Java field name
     * subscriptionFlagsDTO; the same applies to questionnaire and referral.
     */
    @SerializeControl
    @FieldAlias( "subscriptionFlags" )
    public List<SubscriptionFlagDTO> subscriptionFlagsDTO;
    @SerializeControl
    @FieldAlias( "questionnaire" )
    public QuestionnaireDTO questionnaireDTO;
    
    @SerializeControl
    @FieldAlias( "referral" )
    public ReferralDTO referralDTO;

    @SerializeControl
    @FieldAlias( "thirdPartyData" )
    public ThirdPartyDataDTO thirdPartyData;

    @SerializeControl
    @FieldAlias( "televisionSourceCode" )
    public String televisionSourceCode;

    @SerializeControl
    @FieldAlias("securityQuestions")
    public List<SecurityQuestionDTO> securityQuestions;

  
    /**
     * Leaves every field null; use create() when identity data is needed.
     */
    public UserRegistrationDTO() {
        super();
    }

    /**
     * Builds an instance with identity and identity.data already set, so callers can assign
     * identity data fields without null checks. All other fields stay null.
     */
    public static UserRegistrationDTO create() {
        UserRegistrationDTO userRegistrationDTO = new UserRegistrationDTO();

        userRegistrationDTO.identity = new Identity();
        userRegistrationDTO.identity.data = new com.evtetra.common.model.dto.signin.request.Data();

        return userRegistrationDTO;
    }

    /**
     * customerNumber, televisionSourceCode and securityQuestions are left out of this output.
     * Non-String values are followed by a stray closing quote. The output also includes email and
     * birth date.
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
