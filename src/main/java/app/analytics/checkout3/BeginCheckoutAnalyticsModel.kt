package app.analytics.checkout3

import app.analytics.checkout2.BeginCheckoutAnalyticsModel as AbstractBeginCheckoutAnalyticsModel
import app.analytics.checkout2.ProductBeginCheckoutAnalyticsModel
import android.os.Bundle
import com.evtetra.analytics.AnalyticsEventType
import com.evtetra.analytics.CheckoutType

/**
 * Begin-checkout payload; all fields pass straight to the base model, and only the event type is
 * fixed here.
 */
data class BeginCheckoutAnalyticsModel(
    val countryCode: String?,
    val subTotal: Double?,
    val guid: String?,
    val qvcId2: String?,
    val customerEmail: String?,
    override val checkoutMethod: CheckoutType,
    override val productList: List<ProductBeginCheckoutAnalyticsModel>
) : AbstractBeginCheckoutAnalyticsModel(
    countryCode,
    subTotal,
    guid,
    qvcId2,
    customerEmail,
    checkoutMethod,
    productList
) {
    /**
     * Fixed type that routes this model to the begin-checkout event.
     */
    override fun type(): AnalyticsEventType = AnalyticsEventType.BEGIN_CHECKOUT

    /** The fields travel in the model itself; the bundle is empty. */
    @java.lang.Deprecated
    override fun onSelected(): Bundle = Bundle()

    /** Posted to provider 4 only, the one whose listeners (AnalyticsDelegates) handle BEGIN_CHECKOUT. */
    override fun onDeselected(): Int = 4
}
