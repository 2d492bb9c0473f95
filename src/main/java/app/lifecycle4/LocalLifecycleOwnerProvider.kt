package app.lifecycle4

import androidx.lifecycle.LifecycleOwner
import kotlin.Deprecated

/**
 * Looks up the platform's LocalLifecycleOwner composition local by reflection and,
 * when it cannot be used, falls back to a local one whose default value throws.
 */
object LocalLifecycleOwnerProvider {
    val localLifecycleOwner: androidx.compose.runtime.ProvidableCompositionLocal<LifecycleOwner> =
        runCatching {
            // Any failure here, including a null class loader, is caught by runCatching and yields
            // the fallback.
            LifecycleOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalLifecycleOwner")
                .let { method ->
                    if (method.annotations
                            .firstOrNull { it is Deprecated } != null
                    ) {
                        // An accessor carrying this annotation is not used; the fallback below applies
                        return@let null
                    } else {
                        // The static getter takes no receiver; a value of another type becomes
                        // null, selecting the fallback.
                        method
                            .invoke(null) as? androidx.compose.runtime.ProvidableCompositionLocal<LifecycleOwner>
                    }
                }
        }.getOrNull() ?: androidx.compose.runtime.staticCompositionLocalOf { error("CompositionLocal LocalLifecycleOwner not present") }
}
