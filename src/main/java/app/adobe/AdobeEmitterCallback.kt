package app.adobe

import com.adobe.marketing.mobile.b_2
import com.adobe.marketing.mobile.c_2
import iu0.r_2
import java.lang.ref.WeakReference
import p11.a_2

abstract class AdobeEmitterCallback<T> constructor(
    emitter: r_2<T>
) : b_2<String> {
    /**
     * Held weakly so a pending SDK callback does not keep a disposed subscriber alive.
     */
    private val emitterRef: WeakReference<r_2<T>> = WeakReference(emitter)

    override fun a(s: String?) {
        emitterRef.get()?.let {
            try {
                val data = parse(s)

                // Skips emitting to a subscriber that reports b() true, and when emission is
                // disabled.
                if (!it.b() && isEmitEnabled) {
                    it.onSuccess(data)
                }
            } catch (e: Throwable) {
                a_2.a.f(e, "Couldn't parse the content exception")
                // Parse failures become errors unless the subscriber already reports b() true.
                if (!it.b()) {
                    it.onError(e)
                }
            }
        }
    }

    override fun b(error: c_2) {
        emitterRef.get()?.let {
            if (!it.b()) {
                a_2.a.d("Adobe Error -> ${error.a()}, ${error.b()}")
                it.onError(
                    RuntimeException(error.b())
                )
            }
        }
    }

    abstract fun parse(content: String?): T

    open val isEmitEnabled: Boolean = true
}
