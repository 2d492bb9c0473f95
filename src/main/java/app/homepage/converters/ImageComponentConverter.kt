/*
 * Converts an image header component into a CoreHeaderModel. Each collection entry becomes one
 * image, in list order. The component's own text fields become the title and subtitles, and
 * navigation is resolved for the component as a whole. The A/B test flag is read from
 * ExperimentConfig on each conversion and passed into the navigation request.
 */
package app.homepage.converters

import abtest.ExperimentConfig
import com.evtetra.cms.datalayer.content.dto.homepage.Component
import app.core.module.CoreHeaderModel
import app.content.convert2.ContentDtoConverter
import request.ComponentRequest
import app.di.providers.AnalyticsWrapperConverter
import app.di.providers.CollectionToImageConverter

internal class ImageComponentConverter(
    private val navigationConverter: ContentDtoConverter,
    private val collectionToImageConverter: CollectionToImageConverter,
    private val analyticsWrapperConverter: AnalyticsWrapperConverter,
    private val welteRenConstructorIOABTestManager: ExperimentConfig,
) : ComponentConverter<Component, CoreHeaderModel> {
    override fun convert(component: Component): CoreHeaderModel {
        // An empty collection yields an empty image list, and the order matches the CMS
        // collection.
        val images = component.collection.map { collectionToImageConverter.convert(it) }
        return CoreHeaderModel(
            moduleIdParcelable = component.id,
            title = component.text,
            subHeaderText = component.subHeaderText,
            subTitle = component.subTitle,
            navigationModel = navigationConverter.convert(
                ComponentRequest(component, null, welteRenConstructorIOABTestManager.isTestActive)
            ),
            moduleAnalyticsWrapper = analyticsWrapperConverter.convert(component),
            images = images,
            isProductFeatureComponent = component.isShowAdditionalInformation,
            productNumber = component.productNumber,
        )
    }
}
