/*
 * Bridges the repository's cart stream to the event bus over a lifecycle: onCreate subscribes,
 * maps each Resource to its cart data, drops consecutive equal carts and posts the rest as
 * CartUpdatedEvent, while onDestroy disposes the subscription. Stream errors are only logged.
 */
package app.checkout5

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.checkout11.CartUpdatedEvent
import org.greenrobot.eventbus.EventBus
import com.evtetra.models.bo.checkout.CartBO
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import app.cart7.OrderRepository
import resource.Resource

class CartObserver(
    private val cartRepository: OrderRepository,
    private val eventBus: EventBus
) : DefaultLifecycleObserver {

    private var disposable: Disposable? = null

    override fun onCreate(owner: LifecycleOwner) {
        // Disposes any earlier subscription first, so a repeated onCreate leaves one subscription
        // posting events.
        disposable?.dispose()

        disposable = cartRepository.observeCart()
            .map { response -> extractCart(response) }
            .distinctUntilChanged()
            .subscribe(::handleResponse, ::handleError)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disposable?.dispose()
    }

    private fun handleError(error: Throwable) {
        Timber.e(error, "Error on observing Cart")
    }

    private fun handleResponse(cart: CartBO) {
        eventBus.post(CartUpdatedEvent(cart))
    }

    private fun extractCart(response: Resource<CartBO>): CartBO {
        return response.data
    }
}
