/*
 * Turns a successful CIAM result into a SignInResponse, copying only the user id and email and
 * always setting passwordExists; the token and names are not carried over.
 */
package auth.ciam

import com.evtetra.common.model.dto.signin.response.Flags
import com.evtetra.common.model.dto.signin.response.SignInResponse
import com.evtetra.common.utils.converters.Converter

class SignInResponseConverter : Converter<CiamAuthenticationSuccessDTO, SignInResponse> {
    override fun convert(successDto: CiamAuthenticationSuccessDTO) = SignInResponse().apply {
        globalUserId = successDto.globalUserId
        emailAddress = successDto.userEmail

        flags = Flags().apply {
            passwordExists = true
        }
    }
}
