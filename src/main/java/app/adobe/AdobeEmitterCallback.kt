package app.adobe

import com.adobe.marketing.mobile.b_2
import com.adobe.marketing.mobile.c_2
import io.reactivex.rxjava3.core.SingleEmitter
import java.lang.ref.WeakReference
import timber.log.Timber

abstract class AdobeEmitterCallback<T> constructor(
    emitter: SingleEmitter<T>
) : b_2<String> {
    /**
     * Held weakly so a pending SDK callback does not keep a disposed subscriber alive.
     */
    private val emitterRef: WeakReference<SingleEmitter<T>> = WeakReference(emitter)

    override fun a(s: String?) {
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

    override fun b(error: c_2) {
        emitterRef.get()?.let {
            if (!it.isDisposed()) {
                Timber.e("Adobe Error -> ${error.a()}, ${error.b()}")
                it.onError(
                    RuntimeException(error.b())
                )
            }
        }
    }

    abstract fun parse(content: String?): T

    open val isEmitEnabled: Boolean = true
}
