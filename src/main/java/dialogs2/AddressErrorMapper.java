/*
 * Turns address-standardization errors into UserCreationStatus entries that carry string resource
 * ids for display. mapErrors sends each error, by its type, to toBillingResult or
 * toShippingResult. Those look up the error's failureReason in three tables for that address type,
 * one each for title, message and messageId, and then copy in the converted address when the
 * converter returns one. All six tables are keyed by the same seven reason strings, so a reason
 * outside that set throws instead of falling back to a default.
 */
package dialogs2;

import androidx.collection.ArrayMap;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.yourinformation.AddressStandardizationErrorDTO;
import com.evtetra.common.utils.converters.Converter;

import app.resources4.R;

import addresses.ShippingAddressBO;
import registration.UserCreationStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressErrorMapper {

   /**
    * The seven accepted failureReason values. Each of the six tables below has exactly these keys,
    * and resolveErrorCode's exception text lists them in this order.
    */
   private static final String INVALID_CITY = "INVALID_CITY";
   private static final String INVALID_STREET_NAME = "INVALID_STREET_NAME";
   private static final String INVALID_STREET_NUMBER = "INVALID_STREET_NUMBER";
   private static final String MISSING_INFORMATION = "MISSING_INFORMATION";
   private static final String MISSING_INFO = "MISSING_INFO";
   private static final String INVALID_SECONDARY_ADDRESS = "INVALID_SECONDARY_ADDRESS";
   private static final String INVALID_ADDRESS = "INVALID_ADDRESS";

   /**
    * Matched case-sensitively against errorDTO.type in mapErrors and copied into
    * UserCreationStatus.addressType.
    */
   private static final String SHIPPING = "SHIPPING";
   private static final String BILLING = "BILLING";

   /**
    * Shipping title ids, read into UserCreationStatus.title. Each table is an anonymous ArrayMap
    * subclass filled by its initializer block and sized 7 for the seven reasons, and every
    * AddressErrorMapper instance builds its own copies.
    */
   private Map<String, Integer> shippingPrimaryCodes = new ArrayMap<String, Integer>(7) {
      {
         put(INVALID_CITY, R.string.address_shipping_fields_are_invalid_city);
         put(INVALID_STREET_NAME, R.string.address_shipping_fields_are_invalid_street_name);
         put(INVALID_STREET_NUMBER, R.string.address_shipping_fields_are_invalid_street_number);
         put(MISSING_INFORMATION, R.string.address_missing_shipping_information);
         put(MISSING_INFO, R.string.address_missing_shipping_info);
         put(INVALID_SECONDARY_ADDRESS, R.string.address_shipping_fields_are_invalid_secondary_address_type);
         put(INVALID_ADDRESS, R.string.address_shipping_fields_are_invalid_address);
      }
   };

   /**
    * For INVALID_CITY, INVALID_STREET_NAME, INVALID_STREET_NUMBER and INVALID_SECONDARY_ADDRESS,
    * the value is 0 instead of a resource id, so for those reasons UserCreationStatus.message is
    * 0.
    */
   private Map<String, Integer> shippingSecondaryCodes = new ArrayMap<String, Integer>(7) {
      {
         put(INVALID_CITY, 0);
         put(INVALID_STREET_NAME, 0);
         put(INVALID_STREET_NUMBER, 0);
         put(MISSING_INFORMATION, R.string.select_city);
         put(MISSING_INFO, R.string.select_city_for_missing_info);
         put(INVALID_SECONDARY_ADDRESS, 0);
         put(INVALID_ADDRESS, R.string.standardization_select_address);
      }
   };

   /**
    * Third lookup made by toShippingResult, stored as messageId.
    */
   private Map<String, Integer> shippingTertiaryCodes = new ArrayMap<String, Integer>(7) {
      {
         put(INVALID_CITY, R.string.billing_edit_address_invalid_city);
         put(INVALID_STREET_NAME, R.string.billing_edit_address_invalid_street_name);
         put(INVALID_STREET_NUMBER, R.string.billing_edit_address_invalid_street_number);
         put(MISSING_INFORMATION, R.string.billing_missing_information);
         put(MISSING_INFO, R.string.billing_missing_info);
         put(INVALID_SECONDARY_ADDRESS, R.string.billing_edit_address_invalid_secondary_address_type);
         put(INVALID_ADDRESS, R.string.billing_edit_address_invalid_address);
      }
   };

   //BILLING
   private Map<String, Integer> billingPrimaryCodes = new ArrayMap<String, Integer>(7) {
      {
         put(INVALID_CITY, R.string.error_message_default_billing_address_city);
         put(INVALID_STREET_NAME, R.string.error_message_default_billing_street_name);
         put(INVALID_STREET_NUMBER, R.string.error_message_default_billing_street_number);
         put(MISSING_INFORMATION, R.string.error_message_default_billing_address_missing);
         put(MISSING_INFO, R.string.error_message_default_billing_address_missing_info);
         put(INVALID_SECONDARY_ADDRESS, R.string.error_message_default_billing_secondary_address_type);
         put(INVALID_ADDRESS, R.string.error_message_default_billing_address);
      }
   };

   /**
    * Billing message ids. The same four reasons as on the shipping side map to 0.
    */
   private Map<String, Integer> billingSecondaryCodes = new ArrayMap<String, Integer>(7) {
      {
         put(INVALID_CITY, 0);
         put(INVALID_STREET_NAME, 0);
         put(INVALID_STREET_NUMBER, 0);
         put(MISSING_INFORMATION, R.string.title_error_message_default_address_option);
         put(MISSING_INFO, R.string.title_error_message_default_address_option_missing_info);
         put(INVALID_SECONDARY_ADDRESS, 0);
         put(INVALID_ADDRESS, R.string.error_message_default_address_option);
      }
   };

   private Map<String, Integer> billingTertiaryCodes = new ArrayMap<String, Integer>(7) {
      {
         put(INVALID_CITY, R.string.billing_edit_address_default_invalid_city);
         put(INVALID_STREET_NAME, R.string.billing_edit_address_default_invalid_street_name);
         put(INVALID_STREET_NUMBER, R.string.billing_edit_address_default_invalid_street_number);
         put(MISSING_INFORMATION, R.string.billing_edit_address_default_missing_information);
         put(MISSING_INFO, R.string.billing_edit_address_default_missing_info);
         put(INVALID_SECONDARY_ADDRESS, R.string.billing_edit_address_default_invalid_secondary_address_type);
         put(INVALID_ADDRESS, R.string.billing_edit_address_default_invalid_address);
      }
   };

   /**
    * Converts the address DTO attached to an error into the ShippingAddressBO stored on the
    * status.
    */
   private final Converter<ShippingAddressCommonDTO, ShippingAddressBO> addressConverter;

   public AddressErrorMapper(Converter<ShippingAddressCommonDTO, ShippingAddressBO> addressConverter) {
      this.addressConverter = addressConverter;
   }

   /**
    * containsKey runs before get because get on an absent key returns null, and unboxing that null
    * into the int return would throw NullPointerException. A null or unlisted failureReason
    * therefore ends up as IllegalArgumentException.
    */
   private int resolveErrorCode(AddressStandardizationErrorDTO errorDTO, Map<String, Integer> mapper) {
      if (mapper.containsKey(errorDTO.failureReason)) {
         return mapper.get(errorDTO.failureReason);
      }
      throw new IllegalArgumentException("The parameter failureReason=" + errorDTO + " should be equal value from list:"
         + INVALID_CITY + ", " + INVALID_STREET_NAME + ", " + INVALID_STREET_NUMBER + ", " + MISSING_INFORMATION + ", " + MISSING_INFO + ", "
         + INVALID_SECONDARY_ADDRESS + ", " + INVALID_ADDRESS);
   }

   /**
    * Overwrites status.address only when the converter returns non-null. A null conversion leaves
    * the field as UserCreationStatus initialized it.
    */
   protected void applyStandardizedAddress(AddressStandardizationErrorDTO errorDTO, UserCreationStatus status) {
      ShippingAddressBO standardizedAddress = addressConverter.convert(errorDTO.address);
      if (standardizedAddress != null) {
         status.address = standardizedAddress;
      }
   }

   /**
    * Returns one status per BILLING or SHIPPING error, in input order. Entries with any other
    * type, including null, are skipped, so the list can be shorter than the array. A null array
    * throws at rawErrors.length, and an unknown failureReason in a kept entry aborts the whole
    * call.
    */
   public List<UserCreationStatus> mapErrors(AddressStandardizationErrorDTO[] rawErrors) {
      List<UserCreationStatus> errors = new ArrayList<>(rawErrors.length);
      for (AddressStandardizationErrorDTO errorDTO : rawErrors) {
         if (BILLING.equals(errorDTO.type)) {
            errors.add(toBillingResult(errorDTO));
         } else if (SHIPPING.equals(errorDTO.type)) {
            errors.add(toShippingResult(errorDTO));
         }
      }
      return errors;
   }

   /**
    * Example: failureReason MISSING_INFO gives title
    * error_message_default_billing_address_missing_info, message
    * title_error_message_default_address_option_missing_info and messageId
    * billing_edit_address_default_missing_info. An unknown reason throws on the first lookup, so
    * no status is returned for it.
    */
   public UserCreationStatus toBillingResult(AddressStandardizationErrorDTO errorDTO) {
      UserCreationStatus userCreationStatus = new UserCreationStatus();
      userCreationStatus.title = resolveErrorCode(errorDTO, billingPrimaryCodes);
      userCreationStatus.message = resolveErrorCode(errorDTO, billingSecondaryCodes);
      userCreationStatus.messageId = resolveErrorCode(errorDTO, billingTertiaryCodes);
      userCreationStatus.addressType = BILLING;
      applyStandardizedAddress(errorDTO, userCreationStatus);
      return userCreationStatus;
   }

   /**
    * Same steps as toBillingResult with the shipping tables. Example: INVALID_CITY gives title
    * address_shipping_fields_are_invalid_city, message 0 and messageId
    * billing_edit_address_invalid_city.
    */
   public UserCreationStatus toShippingResult(AddressStandardizationErrorDTO errorDTO) {
      UserCreationStatus userCreationStatus = new UserCreationStatus();
      userCreationStatus.title = resolveErrorCode(errorDTO, shippingPrimaryCodes);
      userCreationStatus.message = resolveErrorCode(errorDTO, shippingSecondaryCodes);
      userCreationStatus.messageId = resolveErrorCode(errorDTO, shippingTertiaryCodes);
      userCreationStatus.addressType = SHIPPING;
      applyStandardizedAddress(errorDTO, userCreationStatus);
      return userCreationStatus;
   }
}
