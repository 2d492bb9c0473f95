/*
 * Renders the promo code section title as a single Compose text line from PromoCodeTitleModel,
 * full width with a 50 dp start inset. The constructor flag is passed through as the module's top
 * padding setting.
 */
package app.di.checkout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.module.BaseModelView
import app.module.ComposableModuleView
import promo.PromoCodeTitleModel

class PromoCodeTitleModule(
    private val shouldReduceDivider: Boolean,
) : ComposableModuleView<PromoCodeTitleModel>() {

    override fun hasTopPadding(): Boolean {
        // True asks the base module view for top padding, and false leaves it off.
        return shouldReduceDivider
    }

    @Composable
    override fun renderContent(model: PromoCodeTitleModel, modifier: Modifier) {
        Text(
            text = model.addPromoCodeTitle,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Normal,
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 50.dp, top = 8.dp, bottom = 8.dp)
        )
    }

    class PromoCodeTitleModuleFactory(view: PromoCodeTitleModule) :
        BaseModelView.BaseViewBinder<PromoCodeTitleModule, PromoCodeTitleModel>(view)
}
