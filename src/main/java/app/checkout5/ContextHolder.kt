/*
 * Holds a context for the activity scope through a weak reference, so it does not keep it alive;
 * both readers return null before setContext or after collection.
 */
package app.checkout5

import android.content.Context
import com.evtetra.common.di.ActivityScope
import java.lang.ref.WeakReference

@ActivityScope
class ContextHolder {

    private var contextRef = WeakReference<Context?>(null)

    fun getContext(): Context? {
        return contextRef.get()
    }

    /** The held context, as the printer reads it. */
    val context: Context?
        @JvmName("context") get() = contextRef.get()

    fun setContext(context: Context) {
        contextRef = WeakReference(context)
    }

}
