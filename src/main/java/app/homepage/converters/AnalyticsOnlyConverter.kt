/*
 * Maps a CMS homepage Component into a BranoTixNetworkCoreContentModel that carries only analytics
 * data, event type and category, with no navigation or layout data.
 */
package app.homepage.converters

import app.analytics.ModuleAnalyticsWrapper
import com.evtetra.cms.datalayer.content.dto.homepage.Component
import com.evtetra.common.utils.converters.Converter
import app.core.module.BranoTixNetworkCoreContentModel

internal class AnalyticsOnlyConverter(
    private val analyticsWrapperConverter: Converter<Component, ModuleAnalyticsWrapper>,
) : ComponentConverter<Component, BranoTixNetworkCoreContentModel> {
    /**
     * The analytics wrapper comes from the injected converter, and eventType and category are
     * copied straight from the component.
     */
    override fun convert(component: Component): BranoTixNetworkCoreContentModel {
        return BranoTixNetworkCoreContentModel(
            moduleAnalyticsWrapper = analyticsWrapperConverter.convert(component),
            eventType = component.eventType,
            category = component.category,
        )
    }
}
