/*
 * Maps a Component into a BranoTixNetworkCoreProductModel that holds analytics, event type,
 * category and filters. It adds a UI modifier whose carousel layout comes from the component's
 * displayType.
 */
package app.homepage.converters

import app.analytics.ModuleAnalyticsWrapper
import com.evtetra.cms.datalayer.content.dto.homepage.Component
import com.evtetra.common.utils.converters.Converter
import app.core.module.BranoTixNetworkCoreProductModel
import hu.CarouselLayout
import app.ui.UiModifier

internal class EventAnalyticsConverter(
    private val analyticsWrapperConverter: Converter<Component, ModuleAnalyticsWrapper>,
) : ComponentConverter<Component, BranoTixNetworkCoreProductModel> {
    override fun convert(component: Component): BranoTixNetworkCoreProductModel {
        // No collection entries are read here. CarouselLayout.fromDisplayType resolves the layout
        // from displayType alone.
        return BranoTixNetworkCoreProductModel(
            moduleAnalyticsWrapper = analyticsWrapperConverter.convert(component),
            uiModifier = UiModifier(carouselLayout = CarouselLayout.fromDisplayType(component.displayType)),
            eventType = component.eventType,
            category = component.category,
            filters = component.filters,
        )
    }
}
