/*
 * Base for view models that owns a CompositeDisposable, which is disposed when the view model is
 * cleared, and a coroutine exception handler that logs uncaught exceptions through Timber.
 * Subclasses may override the handler.
 */
package app.checkout10

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel() {

    class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }

    val disposables = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        // dispose, unlike clear, leaves the container closed, so anything added later is disposed
        // at once.
        disposables.dispose()
    }

    protected open val exceptionHandler: CoroutineExceptionHandler =
        LoggingExceptionHandler(CoroutineExceptionHandler.Key)
}
