package app.adobe

import com.adobe.marketing.mobile.b_2
import com.adobe.marketing.mobile.c_2
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

abstract class AdobeFlowCallback<T> constructor(private val flow: MutableSharedFlow<Result<T>>) : b_2<String> {

    private val defaultEmitEnabled = true

    override fun a(s: String?) {
        try {
            val data = parse(s)

            if (isEmitEnabled) {
                // Parse failures and SDK errors are sent as failed Results instead of throwing.
                flow.tryEmit(Result.success(data))
            }
        } catch (e: Throwable) {
            Timber.e(e, "Couldn't parse the content exception")
            flow.tryEmit(Result.failure(e))
        }
    }

    override fun b(error: c_2) {
        Timber.e("Adobe Error -> ${error.a()}, ${error.b()}")
        flow.tryEmit(Result.failure(RuntimeException(error.b())))
    }

    abstract fun parse(content: String?): T

    abstract val isEmitEnabled: Boolean
}
