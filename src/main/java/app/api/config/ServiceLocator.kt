/*
 * Declares four members callers obtain; ServiceLocatorImpl builds each lazily from one ApiConfig,
 * whatever their names suggest about type.
 */
package app.api.config

import app.analytics.productdetail.ProductDetailTracker
import app.binding.BindingStrategy
import app.product5.ProductDetailsRepository
import app.product5.ProductListRepository

interface ServiceLocator {
    val serviceFactory: ProductDetailsRepository
    val authService: ProductListRepository
    val remoteFeatureFlags: BindingStrategy
    val sessionRepository: ProductDetailTracker
}
