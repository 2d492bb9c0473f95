/*
 * Keeps the checkout type in memory: the setter maps integer codes 0, 1 and 2 to CheckoutSource
 * values and any other code to UNKNOWN, and the getter returns null until the setter is first
 * called.
 */
package accountsetup

import com.evtetra.analytics.CheckoutSource

class CheckoutTypeStoreImpl: CheckoutTypeStore {
    private var checkoutType: CheckoutSource? = null

    override fun getCheckoutType(): CheckoutSource? = checkoutType

    override fun setCheckoutType(checkoutType: Int) {
            this.checkoutType = when (checkoutType) {
                0 -> CheckoutSource.REGULAR_CHECKOUT
                1 -> CheckoutSource.SPEED_BUY_CHECKOUT
                2 -> CheckoutSource.OUT_SIDE_CHECKOUT
                else -> CheckoutSource.UNKNOWN
            }
    }
}
