/*
 * Starts an add-to-cart sync and turns the cart presenter's event stream into AddToCartState
 * values, one request at a time. addToCart records the entry's status as the pending id, then
 * calls syncItem. The completion flow passes on only events whose value equals that id. A pending
 * event yields Loading, an item update yields Success, and any other event yields Failure; the
 * last two clear the id, so later events for that request are dropped. Collection runs on the
 * injected dispatcher.
 */
package com.evtetra.v2.pdp.compose.usecases

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.cart3.CartEntry
import app.cart3.CartPresenter

import app.holder.FailureHolder
import app.holder.IntHolder
import app.holder.CartItemUpdate
import app.holder.PendingHolder

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx3.asFlow

import timber.log.Timber

class AddToCartUseCase(
    private val addToCartInteractor: CartPresenter,
    private val dispatcher: CoroutineDispatcher
) {

    // Id of the request whose completion events are passed on; 0 once it has finished
    private val pendingRequestId: MutableState<Int> = mutableStateOf(0)

    fun addToCart(productTag: CartEntry) {
        // The id is set before syncItem, so events raised during the sync already match it.
        pendingRequestId.value = productTag.status
        addToCartInteractor.syncItem(productTag)
    }

    fun addToCartCompletionFlow(): Flow<AddToCartState> = flow {
        try {
            addToCartInteractor.observeEvents().asFlow().filter {
                // With no request pending the id is 0, so only events whose value is 0 get
                // through.
                it.value == pendingRequestId.value
            }.collect {
                when (it) {
                    is PendingHolder -> {
                        // The id stays set, so the request's success or failure still gets through.
                        emit(AddToCartState.Loading)
                    }

                    is CartItemUpdate -> {
                        pendingRequestId.value = 0
                        emit(AddToCartState.Success)
                    }

                    is FailureHolder -> {
                        pendingRequestId.value = 0
                        emit(AddToCartState.Failure)
                    }

                    else -> {
                        pendingRequestId.value = 0
                        emit(AddToCartState.Failure)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the event stream ends collection with a single Failure, which is
            // emitted before the error is logged.
            emit(AddToCartState.Failure)
            Timber.e(e)
        }
    }.flowOn(dispatcher)
}
