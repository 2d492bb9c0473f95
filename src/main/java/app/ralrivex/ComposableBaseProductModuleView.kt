/*
 * Base for module views drawn with Compose: binding a model sets the ComposeView's content to the
 * subclass's renderContent.
 */
package app.ralrivex

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.converter.ModuleItem

abstract class ComposableBaseProductModuleView<Model : ModuleItem> : BaseModuleView<ComposeView, Model>() {

    override fun bindLayout(layout: ComposeView, model: Model) {
        layout.setContent {
            renderContent(model)
        }
    }

    @Composable
    abstract fun renderContent(model: Model)

    /**
     * Every subclass gets this same id unless it overrides it.
     */
    override fun getLayoutId(): Int = -50
}
