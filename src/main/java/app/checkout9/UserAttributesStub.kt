/*
 * Answers every user id with UserAttributesBO.EMPTY at once; globalUserId is ignored and nothing
 * is fetched.
 */
package app.checkout9

import com.evtetra.models.bo.authentication.UserAttributesBO
import io.reactivex.rxjava3.core.Single
import app.checkout.repository.UserAttributesObservable

class UserAttributesStub : UserAttributesObservable {
    override fun getUserAttributes(globalUserId: String): Single<UserAttributesBO> =
        Single.just(UserAttributesBO.EMPTY)
}
