/*
 * Supplies objects for the product detail screen. A module instance holds the fragment's
 * navigation arguments and maps them to ProductDetailArguments through a ProductArgsMapper. The
 * companion hands out a tracker, a binding strategy and a list repository taken from
 * WelteRenInitializer, plus a new VideoPlayerHolder.
 */
package app.pdp.di

import app.analytics.productdetail.ProductDetailTracker
import app.binding.BindingStrategy
import app.di7.WelteRenInitializer
import app.product5.ProductListRepository
import app.productdetail2.ProductDetailArguments
import com.evtetra.common.di.ScreenScope
import com.evtetra.v2.pdp.compose.ComposeProductDetailFragmentArgs
import com.evtetra.v2.pdp.compose.VideoPlayerHolder
import pdp.productnumber.ProductArgsMapper

class ProductDetailModule(private val arguments: ComposeProductDetailFragmentArgs) {
    /**
     * Maps the arguments captured at construction, so the result depends on which fragment's
     * arguments built this module.
     */
    @ScreenScope
    fun create(factory: ProductArgsMapper): ProductDetailArguments = factory.mapToModel(arguments)

    companion object ProductDetailProviders {
        fun provideRepository(): ProductDetailTracker {
            return WelteRenInitializer.getCoreComponent()
        }
        fun provideCatalog(): BindingStrategy {
            return WelteRenInitializer.getDataComponent()
        }
        fun provideCheckout(): ProductListRepository {
            return WelteRenInitializer.getTrackingComponent()
        }
        // Builds a new VideoPlayerHolder on each call; nothing here keeps or shares it.
        fun createPresenter(): VideoPlayerHolder {
            return VideoPlayerHolder()
        }
    }
}
