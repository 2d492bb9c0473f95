package api.decorators

import app.network.errors.ErrorTransformer
import com.evtetra.common.model.dto.users.UserNicknameDTO
import com.evtetra.restapi.UserNicknameApi
import iu0.b_2

/**
 * Maps errors from nickname creation through the shared ErrorTransformer before callers see them.
 */
class ErrorNextUserNicknameApi(
    private val decorator: ErrorTransformer,
    private val delegate: UserNicknameApi,
) : UserNicknameApi {

    override fun createNickname(
        globalUserId: String,
        userNicknameDTO: UserNicknameDTO
    ): b_2 {
        return decorator.errorNext(delegate.createNickname(globalUserId, userNicknameDTO))
    }

}
