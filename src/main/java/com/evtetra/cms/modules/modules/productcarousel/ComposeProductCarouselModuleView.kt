/*
 * Hosts the product carousel composable as a module view for DetailInfo, wiring its product and
 * button clicks to analytics and navigation. Each click first reports an event to ListingTracker
 * with an analytics wrapper built from the model, then passes the clicked item's content or the
 * button's style to the ViewCallback. The enabled flag only controls whether the module asks for
 * top padding.
 */
package com.evtetra.cms.modules.modules.productcarousel

import app.analytics.ModuleAnalyticsWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.module.styled.StyledButtonModule
import app.detail.model.DetailInfo
import app.detail.model.StatusInfo
import app.listing.tracking.ListingTracker
import cmsanalytics.trackButtonClick
import app.listing.tracking.trackProductView
import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory
import app.module.ComposableModuleView
import app.callbacks.ViewCallback

class ComposeProductCarouselModuleView(
    private val viewModelFactory: ViewModelFactory,
    private val navigator: ViewCallback,
    private val cmsAnalytics : ListingTracker,
    private val enabled: Boolean
) : ComposableModuleView<DetailInfo>() {

    private fun buildItemModel(model: DetailInfo, item: StatusInfo): ModuleAnalyticsWrapper =
        ModuleAnalyticsWrapper(
            url = model.url,
            caption = model.caption,
            sapArticleNumber = if (model.flagA == true) {
                model.meta?.label.orEmpty()
            } else {
                model.code.orEmpty()
            },
            promotion = item.source.promoText,
            isPreview = false,
        )


    private fun buildButtonModel(model: DetailInfo, button: StyledButtonModule): ModuleAnalyticsWrapper =
        ModuleAnalyticsWrapper(
            url = button.altText ?: model.url,
            caption = button.imageUrl ?: model.caption,
            sapArticleNumber = button.text ?: model.code,
            "undefined",
            promotion = null,
            "",
            emptyList(),
            null,
            isPreview = false,
        )

    override fun hasTopPadding(): Boolean = enabled

    @Composable
    override fun renderContent(model: DetailInfo, modifier: Modifier) {
        ProductCarouselModule(
            model = model,
            modifier = modifier,
            viewModelFactory = viewModelFactory,
            onProductClick = { item, viewId ->
                cmsAnalytics.trackProductView(
                    buildItemModel(model, item),
                    this,
                    viewId,
                )
                navigator.setEventListener(item.content)
            },
            onButtonClick = { button ->
                cmsAnalytics.trackButtonClick(buildButtonModel(model, button), this)
                navigator.setEventListener(button.style)
            }
        )
    }
}
