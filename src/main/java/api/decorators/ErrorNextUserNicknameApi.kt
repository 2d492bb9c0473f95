/*
 * Passes the delegate's createNickname Completable through handleCompletableErrors and returns it.
 * Only errors the Completable emits reach the transformer, not exceptions thrown while the
 * delegate builds it.
 */
package api.decorators

import app.network.errors.ErrorTransformer
import com.evtetra.common.model.dto.users.UserNicknameDTO
import com.evtetra.restapi.UserNicknameApi
import io.reactivex.rxjava3.core.Completable

class ErrorNextUserNicknameApi(
    private val decorator: ErrorTransformer,
    private val delegate: UserNicknameApi,
) : UserNicknameApi {

    override fun createNickname(
        globalUserId: String,
        userNicknameDTO: UserNicknameDTO
    ): Completable {
        return decorator.handleCompletableErrors(delegate.createNickname(globalUserId, userNicknameDTO))
    }

}
