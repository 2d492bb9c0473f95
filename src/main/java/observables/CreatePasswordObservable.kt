package observables

import app.outcome.CreatePasswordEvent
import io.reactivex.rxjava3.core.Single

/**
 * Creates the signed-in customer's password; the single gives the outcome.
 */
interface CreatePasswordObservable {
    fun createPassword(newPassword: String): Single<CreatePasswordEvent>
}
