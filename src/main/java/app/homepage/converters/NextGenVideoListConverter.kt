/*
 * Maps a next-gen video list component into a NextGenVideoCarouselModel. It copies the component
 * id, post ids, filter tags, maximum count, recommended-content flag and header texts. As in the
 * single-video converter, the navigation request has its test flag fixed to false.
 */
package app.homepage.converters

import com.evtetra.cms.datalayer.content.dto.homepage.Component
import app.core.module.NextGenVideoCarouselModel
import app.content.convert2.ContentDtoConverter
import request.ComponentRequest
import app.di.providers.AnalyticsWrapperConverter

internal class NextGenVideoListConverter(
    private val analyticsWrapperConverter: AnalyticsWrapperConverter,
    private val navigationConverter: ContentDtoConverter,
) : ComponentConverter<Component, NextGenVideoCarouselModel> {
    override fun convert(component: Component): NextGenVideoCarouselModel {
        return NextGenVideoCarouselModel(
            id = component.id,
            moduleAnalyticsWrapper = analyticsWrapperConverter.convert(component),
            navigationModel = navigationConverter.convert(ComponentRequest(component, null, false)),
            nextGenVideoPostIds = component.nextGenVideoPostIds,
            nextGenVideoFilterTags = component.nextGenVideoFilterTags,
            nextGenVideoMaxCount = component.nextGenVideoMaxCount,
            nextGenUseRecommendedContent = component.nextGenUseRecommendedContent,
            headerText = component.headerText,
            subHeaderText = component.subHeaderText,
        )
    }
}
