package api.decorators

import checkout.retry.RetryDecorator
import com.evtetra.common.model.dto.users.UserNicknameDTO
import com.evtetra.restapi.UserNicknameApi
import iu0.b_2

/**
 * Applies the shared retry policy to nickname creation; arguments reach the delegate unchanged.
 */
class RetryUserNicknameApi(
    private val retryDecorator: RetryDecorator,
    private val delegate: UserNicknameApi,
) : UserNicknameApi {

    override fun createNickname(
        globalUserId: String,
        userNicknameDTO: UserNicknameDTO
    ): b_2 {
        return retryDecorator.decorateWithRetry(delegate.createNickname(globalUserId, userNicknameDTO))
    }

}
