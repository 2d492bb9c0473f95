/*
 * Builds a user registration request for a phone customer by parsing the stored
 * customer-validation JSON payload with Gson and merging it with data entered during checkout.
 * Names, alternate names, phone numbers, customer number and global user id come from the parsed
 * payload. Email, password and subscription choices come from the business object, and the
 * injected converter turns those choices into flag DTOs.
 */
package app.checkout.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtetra.common.model.dto.cart.Identity
import com.evtetra.common.model.dto.cart.SubscriptionFlagDTO
import com.evtetra.common.model.dto.cart.UserRegistrationDTO
import com.evtetra.common.model.dto.signin.request.Data
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO
import java.lang.reflect.Type
import app.registration.model.CustomerDataSubscriptions

class PhoneCustomerUserDataConverter3(
	private val gson: Gson,
	subscriptionFlagsDTOConverter: Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>>
) : Converter<PhoneCustomerUserDataBO, UserRegistrationDTO> {

	private var subscriptionFlagsConverter: Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>> = subscriptionFlagsDTOConverter
	/**
	 * Built once per converter, so the generic type token is not recreated on each call.
	 */
	private val userCreateResponseType: Type = object : TypeToken<UserCreateResponseDTO>() {}.type

	override fun convert(phoneCustomerUserDataBO: PhoneCustomerUserDataBO): UserRegistrationDTO {
		// The payload is expected as JSON shaped like UserCreateResponseDTO; Gson ignores keys
		// with no matching field.
		val userCreateResponse = gson.fromJson<UserCreateResponseDTO>(phoneCustomerUserDataBO.customerValidationResponsePayload, userCreateResponseType)

		return UserRegistrationDTO().apply {
			firstName = userCreateResponse.firstName
			lastName = userCreateResponse.lastName
			alternateNames = userCreateResponse.alternateNames
			phoneNumbers = userCreateResponse.phoneNumbers
			customerNumber = userCreateResponse.customerNumber
			emailAddress = phoneCustomerUserDataBO.emailAddress
			identity = buildIdentity(phoneCustomerUserDataBO)
			globalUserId = userCreateResponse.globalUserId
			subscriptionFlagsDTO = subscriptionFlagsConverter.convert(phoneCustomerUserDataBO.subscriptionFlagsBO)
		}
	}

	/**
	 * The identity is always of type "password", carrying the entered email and password as its
	 * credentials.
	 */
	private fun buildIdentity(bo: PhoneCustomerUserDataBO) = Identity().apply {
		type = "password"
		data = Data().apply {
			email = bo.emailAddress
			password = bo.password
		}
	}
}
