/*
 * Registers the bindings this module supplies: the application context, named IO and MAIN
 * dispatchers, the process lifecycle, a diagnostic coroutine scope, and font, file, preference and
 * config stores. Some factories build their objects from other bindings of this same module
 * through get. The LifeCycleObserver and FontFamilyStore interfaces are served by asking the
 * requesting component for the concrete LifecycleDestroyHandler and FontRegistry.
 */
package app.di4

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.raltetia.core.FontFamilyStore
import app.core.LifeCycleObserver
import app.events5.SdkConfig
import app.raltetia.support.RoktFileStore as FileStore
import app.raltetia.support.RoktFontRegistry as FontRegistry
import app.raltetia.support.LifecycleDestroyHandler
import app.raltetia.support.SharedPreferencesStore
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

internal class AppModule constructor(val context: Context, val fontFilePathMap: Map<String, String>) : Module() {

    init {
        // The application context stays valid for the whole process, unlike an activity context.
        provideModuleScoped(type = Context::class.java) { context.applicationContext }
        // Both dispatchers share one type, so lookups must pass the exact name string, as the
        // diagnostic scope does with "MAIN".
        provideModuleScoped(type = CoroutineDispatcher::class.java, name = "IO") { Dispatchers.IO }
        provideModuleScoped(type = CoroutineDispatcher::class.java, name = "MAIN") {
            /**
             * Android Main dispatcher.
             * */
            Dispatchers.Main
        }
        // This is the lifecycle of the whole app process, not of any single activity.
        provideModuleScoped(type = Lifecycle::class.java) {
            ProcessLifecycleOwner.get().lifecycle
        }
        // This factory reads exceptionHandler when it runs; that field is declared below this init
        // block, so it is assigned only after the block finishes.
        provideModuleScoped(name = "DIAGNOSTIC", type = CoroutineScope::class.java) {
            // With a SupervisorJob, one failing child coroutine does not cancel its siblings or
            // the scope, and its uncaught exception goes to exceptionHandler.
            CoroutineScope(
                SupervisorJob() +
                    get(CoroutineDispatcher::class.java, "MAIN") +
                    exceptionHandler,
            )
        }
        provide(type = LifeCycleObserver::class.java) {
            it.get(LifecycleDestroyHandler::class.java)
        }
        provideModuleScoped(type = LifecycleDestroyHandler::class.java) {
            LifecycleDestroyHandler(
                get(Context::class.java),
                get(Lifecycle::class.java),
            )
        }

        provide(type = FontFamilyStore::class.java) {
            it.get(FontRegistry::class.java)
        }

        provideModuleScoped(type = FontRegistry::class.java) {
            FontRegistry(fontFilePathMap)
        }

        provideModuleScoped(type = SdkConfig::class.java) {
            SdkConfig()
        }

        provideModuleScoped(type = FileStore::class.java) {
            FileStore(get(Context::class.java))
        }

        provideModuleScoped(type = SharedPreferencesStore::class.java) {
            SharedPreferencesStore(get(Context::class.java))
        }
    }

    /**
     * Keyed by CoroutineExceptionHandler, so the coroutine context uses it as the handler for
     * uncaught exceptions.
     */
    private val exceptionHandler = ExceptionHandler(key = CoroutineExceptionHandler)

    class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        // The exception is only printed and logged, not rethrown.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            Log.d("", "$Unit")
        }
    }

    companion object
}
