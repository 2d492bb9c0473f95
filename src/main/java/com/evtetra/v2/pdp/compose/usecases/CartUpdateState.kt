/*
 * Loading, success, or failure-with-message states reported by a cart update.
 */
package com.evtetra.v2.pdp.compose.usecases

sealed class CartUpdateState {
    object Loading : CartUpdateState()
    object Success : CartUpdateState()
    data class Failure(val message: String?) : CartUpdateState()
}
