/*
 * Maps a component into a NextGenLivestreamCarouselModel with only analytics, navigation and the
 * two header texts. As in the video converters, the navigation request's test flag is fixed to
 * false.
 */
package app.homepage.converters

import com.evtetra.cms.datalayer.content.dto.homepage.Component
import app.core.module.NextGenLivestreamCarouselModel
import app.content.convert2.ContentDtoConverter
import request.ComponentRequest
import app.di.providers.AnalyticsWrapperConverter

internal class SimpleComponentConverter(
    private val analyticsWrapperConverter: AnalyticsWrapperConverter,
    private val navigationConverter: ContentDtoConverter,
) : ComponentConverter<Component, NextGenLivestreamCarouselModel> {
    override fun convert(component: Component): NextGenLivestreamCarouselModel {
        // No other component fields are read, including its id and collection.
        return NextGenLivestreamCarouselModel(
            moduleAnalyticsWrapper = analyticsWrapperConverter.convert(component),
            navigationModel = navigationConverter.convert(ComponentRequest(component, null, false)),
            headerText = component.headerText,
            subHeaderText = component.subHeaderText,
        )
    }
}
