/*
 * Renders a top info banner as Compose content inside a ComposeView. bindLayout runs the base
 * binding and then sets the content to a single full-width text. That text shows a fixed string
 * resource in the theme's background color on a brand-colored strip.
 */
package app.module3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.module.BaseModelView
import app.resources4.R
import app.theme.BackgroundColor
import app.theme.Brand_05
import checkout.modules2.TopInfoBannerModule

class TopInfoBannerModuleView : BaseModelView<ComposeView, TopInfoBannerModule>() {

    override fun getLayoutId(): Int = -50

    /**
     * The padding modifier comes after the background, so the brand color also fills the 6 dp
     * padding around the text. FontWeight(500) is the medium weight.
     */
    @Composable
    fun TopInfoBannerComposable() {
        val expandedMessage = stringResource(id = R.string.top_cta_banner_text)

        Text(
            text = expandedMessage,
            modifier = Modifier
                .fillMaxWidth()
                .background(Brand_05)
                .padding(6.dp),
            color = BackgroundColor,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight(500)
            )
        )
    }

    override fun bindLayout(layout: ComposeView, model: TopInfoBannerModule) {
        super.bindLayout(layout, model)
        // setContent replaces any earlier composition in this ComposeView on each bind.
        layout.setContent {
            TopInfoBannerComposable()
        }
    }

    class Factory(view: TopInfoBannerModuleView) :
        BaseModelView.BaseViewBinder<TopInfoBannerModuleView, TopInfoBannerModule>(view)
}
