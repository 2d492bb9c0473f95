/*
 * Keeps the live watch screen's state in LiveData. From construction it collects item-on-air
 * updates from the repository into that state, and the screen can set fullscreen or ask for a
 * refresh. Every change goes through postState, which fills any field not given from the current
 * value. Failures in coroutines launched with the exception handler are logged through
 * handleError.
 */
package com.evtetra.mad.ui.watch.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.checkout10.BaseViewModel
import com.evtetra.model.product.iroa.Product
import itemonair.ItemOnAirRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber
import product.onair.LoggedException

internal class FragmentLiveViewModel(
    private val itemOnAirRepository: ItemOnAirRepository,
    @Suppress("UNUSED_PARAMETER") state: SavedStateHandle
) : BaseViewModel() {

    private val errorHandler = CoroutineErrorHandler()
    override val exceptionHandler: CoroutineExceptionHandler
        get() = errorHandler

    /**
     * Starts non-null; the getters below fall back to defaults only if it holds null, with
     * isPlaying falling back to true as VideoUiState does.
     */
    private val mutableUiState = MutableLiveData<FragmentLiveUiState?>(FragmentLiveUiState())
    val uiState: LiveData<FragmentLiveUiState?>
        get() = mutableUiState

    val itemOnAir: Product?
        get() = mutableUiState.value?.itemOnAir

    val productNumber: String
        get() = itemOnAir?.productNumber ?: ""

    val shortDescription: String
        get() = itemOnAir?.shortDescription ?: ""

    val iroaList: List<Product>
        get() = mutableUiState.value?.iroaList ?: emptyList()

    val isCcsEnabled: Boolean
        get() = mutableUiState.value?.isCcsEnabled ?: false

    val isFullscreen: Boolean
        get() = mutableUiState.value?.isFullscreen ?: false

    val isPlaying: Boolean
        get() = mutableUiState.value?.isPlaying ?: true

    init {
        // Collection starts at construction, so products that arrive before any observer attaches
        // are still folded into the state.
        collectIoaUpdates()
    }

    private fun collectIoaUpdates() {
        viewModelScope.launch {
            itemOnAirRepository.observeItemOnAir().collect { newItemOnAir ->
                postState(itemOnAir = newItemOnAir)
            }
        }
    }

    private fun handleError(error: Throwable) {
        // LoggedException does its own logging; any other error goes to Timber.
        when (error) {
            is LoggedException -> error.logError()
            else -> Timber.e(error)
        }
    }

    fun setFullscreen(isFullscreen: Boolean) {
        postState(isFullscreen = isFullscreen)
    }

    fun updateToCurrentItemOnAir() {
        // Launched with the exception handler, so a failing refresh is passed to handleError.
        viewModelScope.launch(exceptionHandler) { itemOnAirRepository.refreshItemOnAir() }
    }

    /**
     * Each default reads the current value at call time, so postState(isFullscreen = false) keeps
     * the playing flag, the CCs flag, the product and the list.
     */
    fun postState(
        isPlaying: Boolean = this.isPlaying,
        isFullscreen: Boolean = this.isFullscreen,
        isCcsEnabled: Boolean = this.isCcsEnabled,
        itemOnAir: Product? = this.itemOnAir,
        iroaList: List<Product> = this.iroaList
    ) {
        // On the main thread the state is set at once, so that the next call reads this change (a posted
        // full screen's end was lost when the product on air arrived before the post applied); other threads post
        // it. If the current value is null, null is set.
        val state = mutableUiState.value?.withValues(isPlaying, isFullscreen, isCcsEnabled, itemOnAir, iroaList)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mutableUiState.value = state
        } else {
            // A posted value applies later, so a call made before it lands takes its defaults from
            // the older state.
            mutableUiState.postValue(state)
        }
    }

    /**
     * Inner so it can reach handleError; keyed on CoroutineExceptionHandler so a launch given it
     * uses it as the context's handler.
     */
    private inner class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) =
            handleError(exception)
    }
}
