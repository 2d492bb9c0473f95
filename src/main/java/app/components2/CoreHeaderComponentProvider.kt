/*
 * Renders a header model through the shared CoreHeader UI and passes each action it emits to the
 * injected action handler, together with that same model and the module view.
 */
package app.components2

import androidx.compose.runtime.Composable
import app.core.module.CoreHeaderModel
import app.module.ModuleView
import app.provider3.ModuleActionHandler
import app.ui.components.CoreHeader

class CoreHeaderComponentProvider(
    private val uIActionHandler: ModuleActionHandler
): ComponentProvider<CoreHeaderModel> {

    @Composable
    override fun renderComponent(coreContainerComponent: CoreHeaderModel, moduleView: ModuleView<*>) {
        CoreHeader(
            model = coreContainerComponent,
            onAction = { action ->
                uIActionHandler.handleAction(action, coreContainerComponent, moduleView)
            }

        )
    }
}
