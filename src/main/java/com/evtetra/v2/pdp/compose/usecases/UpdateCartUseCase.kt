/*
 * Turns one cart-item update call into a cold flow of CartUpdateState: Loading first, then Success
 * or Failure, run on the injected dispatcher.
 */
package com.evtetra.v2.pdp.compose.usecases

import app.cart3.CartEntry

import com.evtetra.common.model.dto.cart.requestbody.CartItem
import com.evtetra.interfaces.apiobservable.CartObservable
import com.evtetra.models.bo.checkout.CartItemsBO

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx3.await

class UpdateCartUseCase(
    private val cartObservable: CartObservable,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Updates the cart item built from [productTag] and emits [CartUpdateState.Loading],
     * followed by [CartUpdateState.Success] or [CartUpdateState.Failure].
     */
    fun updateCartCompletionFlow(productTag: CartEntry, itemId: String?, cartState: Int?) = flow {
        emit(CartUpdateState.Loading)
            try {
                // A null cartState becomes 0 before reaching CartItem.createItem, e.g. null gives
                // 0 and 3 stays 3.
                val orderAmount = cartState.let { it ?: 0}
                val cartItem = CartItem.createItem(productTag.sku, productTag.requestedQuantity, orderAmount)
                // The edit SKU is set only when itemId is neither null nor empty.
                if(!itemId.isNullOrEmpty()) {
                    cartItem.setEditSku(itemId)
                }
                val response = cartObservable.updateCartItemObservable(cartItem).await()
                val cartItemsData: CartItemsBO = response.getData()

                emit(CartUpdateState.Success)
            } catch (exception: Exception) {
                emit(CartUpdateState.Failure(exception.message))
            }
    }.flowOn(dispatcher)
}
