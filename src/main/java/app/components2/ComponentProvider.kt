/*
 * Defines how a model of one type is composed into UI inside a given module view.
 */
package app.components2

import androidx.compose.runtime.Composable
import app.core.module.CoreModuleModel
import app.module.ModuleView

interface ComponentProvider<Component:CoreModuleModel> {
    @Composable
    fun renderComponent(component: Component, moduleView: ModuleView<*>)
}
