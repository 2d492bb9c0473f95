package app.di.providers

import app.analytics.ModuleAnalyticsWrapper
import com.evtetra.cms.datalayer.content.dto.homepage.Component

/**
 * Builds the analytics wrapper of a homepage component from the fields that name and place it:
 * its tagging group as label, its component type as element kind, its link and its title.
 */
class AnalyticsWrapperConverter {
    fun convert(component: Component): ModuleAnalyticsWrapper =
        ModuleAnalyticsWrapper(
            label = component.taggingGroup,
            elementKind = component.componentType,
            url = component.linkUrl,
            caption = component.title,
        )
}
