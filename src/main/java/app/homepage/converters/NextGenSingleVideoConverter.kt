/*
 * Maps a single next-gen video component into a NextGenVideoPostModel, copying its post id, filter
 * tags, recommended-content flag and header texts from the component. Unlike the banner, image and
 * product converters, it builds the navigation request with the test flag fixed to false, so no
 * ExperimentConfig is involved.
 */
package app.homepage.converters

import com.evtetra.cms.datalayer.content.dto.homepage.Component
import app.core.module.NextGenVideoPostModel
import app.content.convert2.ContentDtoConverter
import request.ComponentRequest
import app.di.providers.AnalyticsWrapperConverter

internal class NextGenSingleVideoConverter(
    private val analyticsWrapperConverter: AnalyticsWrapperConverter,
    private val navigationConverter: ContentDtoConverter,
) : ComponentConverter<Component, NextGenVideoPostModel> {
    override fun convert(component: Component): NextGenVideoPostModel {
        // Analytics and navigation come from the injected converters, and every other field is a
        // direct copy of the component.
        return NextGenVideoPostModel(
            moduleAnalyticsWrapper = analyticsWrapperConverter.convert(component),
            navigationModel = navigationConverter.convert(ComponentRequest(component, null, false)),
            nextGenVideoPostId = component.nextGenVideoPostId,
            nextGenVideoFilterTags = component.nextGenVideoFilterTags,
            nextGenUseRecommendedContent = component.nextGenUseRecommendedContent,
            headerText = component.headerText,
            subHeaderText = component.subHeaderText,
        )
    }
}
