/*
 * Renders a list of core module models in list order, choosing each model's provider by the
 * model's name.
 */
package app.components2

import androidx.compose.runtime.Composable
import app.core.module.CoreModuleModel
import app.module.ModuleView
import javax.inject.Provider

class CoreComponentFactory(
    private val componentProviderMap: Map<String, @JvmSuppressWildcards Provider<ComponentProvider<*>>>
) {

    @Composable
    fun Create(
        components: List<CoreModuleModel>,
        moduleView: ModuleView<*>
    ) {
        // Provider.get() is called for every model, and a name with no registered provider is
        // skipped without rendering anything.
        components.forEach { component ->
            val provider =
                componentProviderMap[component.name]?.get() as ComponentProvider<CoreModuleModel>?
            provider?.renderComponent(component, moduleView)
        }
    }
}
