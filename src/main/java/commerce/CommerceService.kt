package commerce

import io.reactivex.rxjava3.core.Observable

/**
 * The signed-in customer as checkout and the screens see it: whether someone is signed in, and
 * their name, e-mail, nickname and visitor id. customer.CheckoutCustomerInfo implements it.
 */
interface CommerceService {

    val isCustomerLoggedIn: Boolean

    fun observeAuthenticated(): Observable<Boolean>

    val customerName: String?

    val customerEmail: String?

    val customerNickname: String

    /** The analytics visitor id that cart and order requests carry. */
    val uniqueVisitorId: String

    /** The same as [customerNickname]. */
    val nickname: String
        get() = customerNickname

    /** The same as [observeAuthenticated]. */
    fun observeLoginState(): Observable<Boolean> = observeAuthenticated()
}
