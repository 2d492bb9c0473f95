package account.setup

import app.checkout.repository.PhoneUserRepository
import app.context3.Outcome2
import app.profile.ProfanityInput
import iu0.q_2

class UserDataLoader(private val yourInformationObservable: PhoneUserRepository) {

    /**
     * A repository error is emitted as Outcome2.Failure carrying the throwable, instead of ending
     * the stream with an error.
     */
    fun loadYourInformation(yourInformationBO: ProfanityInput): q_2<Outcome2> {
        return yourInformationObservable.getPhoneCustomers(yourInformationBO)
            .J { Outcome2.Empty }
            .onErrorReturn { Outcome2.Failure(it) }
    }
}
