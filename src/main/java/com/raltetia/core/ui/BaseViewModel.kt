package com.raltetia.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A view model driven by events: the screen sends [Event]s with [setEvent], which are handed to
 * [handleEvents] one at a time in order; the view model publishes its [State] through [viewState]
 * and one-off [Effect]s (open a link, close the layout) through [effect], each delivered once.
 */
abstract class BaseViewModel<Event, State, Effect> : ViewModel() {

    private val _viewState = MutableStateFlow<UiState<State>>(UiState.Loading)
    val viewState: StateFlow<UiState<State>> = _viewState.asStateFlow()

    private val events = MutableSharedFlow<Event>()

    private val effects = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = effects.receiveAsFlow()

    /**
     * An exception that escapes a [safeLaunch] block ends up as the error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _viewState.value = UiState.Error(throwable)
    }

    init {
        viewModelScope.launch {
            events.collect { handleEvents(it) }
        }
    }

    abstract suspend fun handleEvents(event: Event)

    fun setEvent(event: Event) {
        viewModelScope.launch { events.emit(event) }
    }

    fun setEffect(builder: () -> Effect) {
        viewModelScope.launch { effects.send(builder()) }
    }

    fun setSuccessState(state: State) {
        _viewState.value = UiState.Success(state)
    }

    fun safeLaunch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(exceptionHandler, block = block)

    /**
     * For work whose failure should not change what the screen shows (a session refresh, a
     * diagnostic post): the exception is dropped.
     */
    fun safeLaunchWithCatch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // dropped on purpose, see above
            }
        }

    /**
     * Collects [flow], handing each value to [onNext]; a failure of the flow itself goes to
     * [onError] instead of escaping.
     */
    suspend fun <T> call(flow: Flow<T>, onNext: suspend (T) -> Unit, onError: suspend (Throwable) -> Unit) {
        flow.catch { onError(it) }.collect { onNext(it) }
    }
}
