package accountsetup

import com.evtetra.analytics.CheckoutSource

/**
 * Holds the type of checkout that is currently being performed i.e. regular or quick checkout
 */
interface CheckoutTypeStore {

    /**
     * Returns null until setCheckoutType has been called.
     */
    fun getCheckoutType(): CheckoutSource?

    fun setCheckoutType(checkoutType: Int)
}
