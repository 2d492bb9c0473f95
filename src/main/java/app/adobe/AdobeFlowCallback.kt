/*
 * Routes an Adobe SDK string callback into a MutableSharedFlow as Result values. Parsed data is
 * emitted as success only when isEmitEnabled; parse exceptions and SDK errors are emitted as
 * failure.
 */
package app.adobe

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

abstract class AdobeFlowCallback<T> constructor(private val flow: MutableSharedFlow<Result<T>>) : AdobeCallbackWithError<String> {

    private val defaultEmitEnabled = true

    override fun call(s: String?) {
        try {
            val data = parse(s)

            if (isEmitEnabled) {
                // tryEmit never suspends, and its false result, returned when the value cannot be
                // buffered without suspending, is ignored.
                flow.tryEmit(Result.success(data))
            }
        } catch (e: Throwable) {
            Timber.e(e, "Couldn't parse the content exception")
            flow.tryEmit(Result.failure(e))
        }
    }

    override fun fail(error: AdobeError) {
        Timber.e("Adobe Error -> ${error.errorCode}, ${error.errorName}")
        flow.tryEmit(Result.failure(RuntimeException(error.errorName)))
    }

    abstract fun parse(content: String?): T

    abstract val isEmitEnabled: Boolean
}
