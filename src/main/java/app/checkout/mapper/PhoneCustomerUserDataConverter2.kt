/*
 * Wraps a user-creation response into a PhoneCustomerUserDataBO. The BO holds the email address
 * and the whole response serialized to JSON by the injected Gson, so the full payload travels on
 * as one string.
 */
package app.checkout.mapper

import com.google.gson.Gson
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO

class PhoneCustomerUserDataConverter2(private val gson: Gson) : Converter<UserCreateResponseDTO, PhoneCustomerUserDataBO> {

    override fun convert(userCreateResponseDTO: UserCreateResponseDTO): PhoneCustomerUserDataBO {
        return PhoneCustomerUserDataBO(
            emailAddress = userCreateResponseDTO.emailAddress,
            customerValidationResponsePayload = gson.toJson(userCreateResponseDTO)
        )
    }
}
