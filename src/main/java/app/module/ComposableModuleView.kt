/*
 * Renders a module's model with Jetpack Compose inside a ComposeView. Each bind from the base
 * class calls bindLayout, which replaces the view's content with composeModule. That wraps the
 * subclass's renderContent in a full-width modifier with the module background color, 12.dp side
 * padding and model-dependent top and bottom spacing.
 */
package app.module

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.compose.topSpacing
import app.converter.ModuleItem
import com.evtetra.cms.ColorIds

abstract class ComposableModuleView<Model : ModuleItem> : BaseModelView<ComposeView, Model>() {

    @SuppressLint("ResourceType")
    override fun getLayoutId() = -50

    @Composable
    abstract fun renderContent(data: Model, modifier: Modifier)

    protected abstract fun hasTopPadding(): Boolean

    @Composable
    private fun composeModule(data: Model) {
        // For example, hasTopPadding() returning true gives top 0 and bottom 2.dp, while false
        // gives top 24 and bottom 12.dp.
        val top = if (hasTopPadding()) 0 else 24
        val bottom = if (hasTopPadding()) 2.dp else 12.dp
        val modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(ColorIds.moduleBackground))
        renderContent(
            data = data,
            modifier = modifier
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = if (data.removeModuleDivider) 0.dp else bottom)
                .topSpacing(top = top)
        )
    }

    override fun bindLayout(layout: ComposeView, model: Model) {
        layout.setContent {
            composeModule(data = model)
        }
    }
}
