/*
 * Calls createNickname on the delegate once per call and returns its Completable wrapped by
 * decorateWithRetry. Anything the decorator repeats is a resubscription to that one Completable.
 */
package api.decorators

import checkout.retry.RetryDecorator
import com.evtetra.common.model.dto.users.UserNicknameDTO
import com.evtetra.restapi.UserNicknameApi
import io.reactivex.rxjava3.core.Completable

class RetryUserNicknameApi(
    private val retryDecorator: RetryDecorator,
    private val delegate: UserNicknameApi,
) : UserNicknameApi {

    override fun createNickname(
        globalUserId: String,
        userNicknameDTO: UserNicknameDTO
    ): Completable {
        return retryDecorator.decorateWithRetry(delegate.createNickname(globalUserId, userNicknameDTO))
    }

}
