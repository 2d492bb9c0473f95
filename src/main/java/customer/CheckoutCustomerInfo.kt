/*
 * Supplies customer details to commerce code. Login state comes from the GuestCheckoutState
 * stream, and name, email and nickname come from the stored CheckoutBO. The visitor id comes from
 * the analytics tracker. Each property re-reads its source on every access, so values follow
 * storage updates, and name formatting is delegated to the injected decorator.
 */
package customer

import app.analytics.adobe2.AnalyticsTracker
import app.checkout9.GuestCheckoutState
import commerce.CommerceService
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import io.reactivex.rxjava3.core.Observable

open class CheckoutCustomerInfo(
    private val authenticationStateObservable: GuestCheckoutState,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val customerNameDecorator: CustomerNameDecorator,
    private val analyticsTracker: AnalyticsTracker
) : CommerceService {

    /**
     * blockingFirst holds the calling thread until the stream emits, and an error from the stream
     * is thrown here.
     */
    override val isCustomerLoggedIn: Boolean
        get() = authenticationStateObservable.guestCheckoutChanges().blockingFirst()

    override fun observeAuthenticated(): Observable<Boolean> = authenticationStateObservable.guestCheckoutChanges()

    override val customerName: String? get() = customerNameDecorator.decorate(checkoutBOStorage.get().userBO)

    override val customerEmail: String? get() = checkoutBOStorage.get().globalUserEmailId

    override val customerNickname: String get() = checkoutBOStorage.get().userBO.nickname

    override val uniqueVisitorId: String get() = analyticsTracker.trackingId
}
