package welteren

import app.analytics.productdetail.ProductDetailTracker
import app.binding.BindingStrategy
import app.product5.ProductDetailsRepository
import app.product5.ProductListRepository

/**
 * The product details feature's object graph, built once at app start.
 */
interface WelteRenComponent {
    fun getCoreComponent(): ProductDetailTracker

    fun getDataComponent(): BindingStrategy

    fun getAnalyticsComponent(): ProductDetailsRepository

    fun getTrackingComponent(): ProductListRepository
}
