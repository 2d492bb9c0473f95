/*
 * Reacts to any Event posted on the EventBus by delivering it on the main thread. If the product
 * detail view holds a PelmeZaAddToCartModule whose product is in stock, it asks the cart actions
 * to add that module. Events only arrive between registerEventBus and unregisterEventBus.
 */
package app.tracking2

import app.events.Event
import app.productdetail2.ProductDetailTagView
import app.pelmeza.ProductCartActions
import app.pelmeza.PelmeZaAddToCartModule
import com.evtetra.common.di.ScreenScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ScreenScope
class ProductPelmeZaSubscriber(
    private val eventBus: EventBus,
    private val productPelmeZaAndAddToCartActionUseCase: ProductCartActions,
    private val productDetailMediator: ProductDetailTagView,
) {

    fun registerEventBus() {
        // The isRegistered guards make repeated register or unregister calls harmless.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    fun unregisterEventBus() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Event) {
        // Only the first matching module is used. If none exists, the event is ignored.
        val pelmeZaAddToCartModule = productDetailMediator.getModules().firstOrNull { it is PelmeZaAddToCartModule }
        if (pelmeZaAddToCartModule != null) {
            pelmeZaAddToCartModule as PelmeZaAddToCartModule
            if (!pelmeZaAddToCartModule.productModel.isOutOfStock()) {
                productPelmeZaAndAddToCartActionUseCase.addToCart(pelmeZaAddToCartModule)
            }
        }
    }
}
