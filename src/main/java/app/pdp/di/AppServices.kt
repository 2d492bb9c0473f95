/*
 * Exposes a ProductDetailsRepository through a companion getter that asks WelteRenInitializer for
 * it on every read.
 */
package app.pdp.di

import app.di7.WelteRenInitializer
import app.product5.ProductDetailsRepository

abstract class AppServices {

    companion object {
        val coreServices: ProductDetailsRepository
            get() = WelteRenInitializer.getAnalyticsComponent()
    }
}
