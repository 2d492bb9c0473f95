/*
 * Immutable state for the product detail screen, holding the loading and first-load flags, the
 * product and protection plan data, any API error and the wishlist outcome flags.
 */
package com.evtetra.v2.pdp.compose

import app.binding.BindingStrategy
import network.product.ApiResult
import app.product5.ProductDetailsModel
import app.product5.ProtectionPlan

/**
 * renderStrategy has no default, so every construction must supply it.
 */
data class ProductDetailsViewState(
    val isLoading: Boolean = false,
    val data: ProductDetailsModel? = null,
    val protectionPlan: ProtectionPlan? = null,
    val error: ApiResult.ApiError? = null,
    val renderStrategy: BindingStrategy,
    val isAddedToWishlistSuccess: Boolean = false,
    val isAddedToWishlistError: Boolean = false,
    val initLoadComplete: Boolean = false
)
