/*
 * Draws a core button from its model with 6 dp padding on the start, top and end sides and none at
 * the bottom. Each button action is routed to the module action handler together with the model
 * and the module view.
 */
package app.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.module.CoreButtonModel
import app.module.ModuleView
import app.provider3.ModuleActionHandler
import app.ui.components.CoreButton

class CoreButtonComponentProvider(
    private val uIActionHandler: ModuleActionHandler
) : ComponentProvider<CoreButtonModel> {

    @Composable
    override fun renderComponent(
        coreContainerComponent: CoreButtonModel,
        moduleView: ModuleView<*>
    ) {
        CoreButton(
            modifier = Modifier.padding(
                start = 6.dp,
                top = 6.dp,
                end = 6.dp
            ),
            model = coreContainerComponent,
            onAction = { action ->
                uIActionHandler.handleAction(action, coreContainerComponent, moduleView)
            }
        )
    }
}
