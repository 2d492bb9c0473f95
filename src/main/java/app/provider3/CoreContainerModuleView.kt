/*
 * Renders a container module as a Compose column inside AppTheme and hands its child components to
 * CoreComponentFactory. renderContent wraps the companion's renderCoreContainer. That function
 * reads the compact flag through hasTopPadding to pick the column's shadow, so compact containers
 * draw flat and get top padding.
 */
package app.provider3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.components2.CoreComponentFactory
import app.core.module.CoreContainerData
import app.filter2.ModuleFilter
import app.module.BaseModelView
import app.module.ComposableModuleView
import theme2.AppTheme
import com.evtetra.cms.datalayer.content.dto.homepage.Module

class CoreContainerModuleView(
    private val coreComponentFactory: CoreComponentFactory,
    private val compact: Boolean
) : ComposableModuleView<CoreContainerData>() {

    /**
     * Compact views report top padding, and the same value sets the column's shadow to 0.dp
     * instead of 2.dp.
     */
    override fun hasTopPadding(): Boolean = compact

    @Composable
    override fun renderContent(model: CoreContainerData, modifier: Modifier) {
        AppTheme {
            renderCoreContainer(modifier = modifier, view = this, model = model)
        }
    }

    /**
     * Accepts every module, so this filter removes nothing.
     */
    class ModuleVisibilityFilter : ModuleFilter {
        override fun accepts(module: Module): Boolean = true
    }

    class CoreContainerViewHolder(
        view: CoreContainerModuleView
    ) : BaseModelView.BaseViewBinder<CoreContainerModuleView, CoreContainerData>(view)

    companion object {
        @Composable
        private fun renderCoreContainer(
            view: CoreContainerModuleView,
            model: CoreContainerData,
            modifier: Modifier
        ) {
            // Children are stacked top to bottom, 3.dp apart and start-aligned, on a white
            // background.
            Column(
                modifier = modifier
                    .shadow(if (view.hasTopPadding()) 0.dp else 2.dp)
                    .background(androidx.compose.ui.graphics.Color.White),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.Start,
            ) {
                // The factory receives this module view as moduleView, so the components it
                // creates can refer back to the containing module.
                view.coreComponentFactory.Create(
                    components = model.components,
                    moduleView = view
                )
            }
        }
    }
}
