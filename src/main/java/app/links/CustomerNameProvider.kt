package app.links

import com.evtetra.models.bo.checkout.CheckoutBO

/**
 * Provides the customer name that is sent in the first-name header of a checkout page.
 */
interface CustomerNameProvider {
    /**
     * May return null; the checkout loader then sends an empty first-name header.
     */
    fun provideName(checkoutBO: CheckoutBO): String?
}
