package commerce

import io.reactivex.rxjava3.core.Observable

/**
 * The signed-in customer as the app's features see it: whether someone is signed in, and their
 * name, email and nickname. CheckoutCustomerInfo implements it.
 */
interface CommerceService {
    val isCustomerLoggedIn: Boolean

    fun observeAuthenticated(): Observable<Boolean>

    val customerName: String?

    val customerEmail: String?

    val customerNickname: String
}
