package api.decorators

import app.cart.network.TokenExpirationDecorator
import com.evtetra.common.model.dto.users.UserNicknameDTO
import com.evtetra.restapi.UserNicknameApi
import io.reactivex.rxjava3.core.Completable

/**
 * Adds token-expiry handling to nickname creation by decorating the delegate's Completable before
 * returning it.
 */
class TokenExpirationUserNicknameApi(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: UserNicknameApi,
) : UserNicknameApi {

    override fun createNickname(
        globalUserId: String,
        userNicknameDTO: UserNicknameDTO
    ): Completable {
        return tokenExpirationDecorator.decorateWithTokenExpiration(delegate.createNickname(globalUserId, userNicknameDTO))
    }

}
