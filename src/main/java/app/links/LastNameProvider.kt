/*
 * Supplies the user's last name from the checkout data as the customer name.
 */
package app.links

import com.evtetra.models.bo.checkout.CheckoutBO

class LastNameProvider : CustomerNameProvider {
    override fun provideName(checkoutBO: CheckoutBO): String? {
        return checkoutBO.userBO.lastName
    }
}
