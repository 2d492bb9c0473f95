/*
 * Loads phone customers and reduces the result to a status. Success becomes Outcome2.Empty,
 * dropping the value, and errors become Outcome2.Failure, so the Single emits instead of failing.
 */
package account.setup

import app.checkout.repository.PhoneUserRepository
import app.context3.Outcome2
import registration.ProfanityInput
import io.reactivex.rxjava3.core.Single

class UserDataLoader(private val yourInformationObservable: PhoneUserRepository) {

    fun loadYourInformation(yourInformationBO: ProfanityInput): Single<Outcome2> {
        return yourInformationObservable.getPhoneCustomers(yourInformationBO)
            .map<Outcome2> { Outcome2.Empty }
            .onErrorReturn { Outcome2.Failure(it) }
    }
}
