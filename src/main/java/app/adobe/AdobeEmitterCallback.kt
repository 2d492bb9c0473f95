/*
 * Bridges an Adobe SDK string callback to an RxJava SingleEmitter. The payload goes to the
 * subclass's parse, and its result or any thrown error settles the Single. Once the weakly held
 * emitter has been collected, call and fail do nothing.
 */
package app.adobe

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import io.reactivex.rxjava3.core.SingleEmitter
import java.lang.ref.WeakReference
import timber.log.Timber

abstract class AdobeEmitterCallback<T : Any> constructor(
    emitter: SingleEmitter<T>
) : AdobeCallbackWithError<String> {
    /**
     * Held weakly, so this callback by itself does not keep the emitter reachable.
     */
    private val emitterRef: WeakReference<SingleEmitter<T>> = WeakReference(emitter)

    override fun call(s: String?) {
        emitterRef.get()?.let {
            try {
                val data = parse(s)

                // Skips emitting to a subscriber that reports isDisposed() true, and when emission is
                // disabled.
                if (!it.isDisposed() && isEmitEnabled) {
                    it.onSuccess(data)
                }
            } catch (e: Throwable) {
                Timber.e(e, "Couldn't parse the content exception")
                // Parse failures become errors unless the subscriber already reports isDisposed() true.
                if (!it.isDisposed()) {
                    it.onError(e)
                }
            }
        }
    }

    override fun fail(error: AdobeError) {
        emitterRef.get()?.let {
            if (!it.isDisposed()) {
                Timber.e("Adobe Error -> ${error.errorCode}, ${error.errorName}")
                // Only the error name is carried into the RuntimeException; the error code appears
                // only in the log.
                it.onError(
                    RuntimeException(error.errorName)
                )
            }
        }
    }

    abstract fun parse(content: String?): T

    /**
     * Subclasses may override this to suppress onSuccess; parse errors and SDK failures are still
     * delivered.
     */
    open val isEmitEnabled: Boolean = true
}
