/*
 * Application-scoped relay for cart updates and errors using single-delivery LiveData. Callers
 * post through the two methods and observe the read-only properties.
 */
package app.decorations

import androidx.lifecycle.LiveData
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.models.bo.checkout.CartBO

@ApplicationScope
class CartEvents {

    private val errors = SingleLiveEvent<Throwable>()
    private val cart = SingleLiveEvent<CartBO>()

    val cart1: LiveData<CartBO>
        get() = cart

    val errors1: LiveData<Throwable>
        get() = errors

    fun postCart(cartBO: CartBO) {
        // Assigning value goes through LiveData's main-thread setter.
        this.cart.value = cartBO
    }

    fun postError(throwable: Throwable) {
        errors.value = throwable
    }
}
