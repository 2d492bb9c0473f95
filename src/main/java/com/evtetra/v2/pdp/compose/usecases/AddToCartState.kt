/*
 * The three outcomes an add-to-cart request reports: failure, success, loading.
 */
package com.evtetra.v2.pdp.compose.usecases

sealed class AddToCartState {
    object Failure : AddToCartState()
    object Success : AddToCartState()
    object Loading : AddToCartState()
}
