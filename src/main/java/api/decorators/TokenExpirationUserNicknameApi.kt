package api.decorators

import auth.TokenExpirationDecorator
import com.evtetra.common.model.dto.users.UserNicknameDTO
import com.evtetra.restapi.UserNicknameApi
import iu0.b_2

/**
 * Adds token-expiry handling to nickname creation by decorating the delegate's b_2 before
 * returning it.
 */
class TokenExpirationUserNicknameApi(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: UserNicknameApi,
) : UserNicknameApi {

    override fun createNickname(
        globalUserId: String,
        userNicknameDTO: UserNicknameDTO
    ): b_2 {
        return tokenExpirationDecorator.decorateWithTokenExpiration(delegate.createNickname(globalUserId, userNicknameDTO))
    }

}
