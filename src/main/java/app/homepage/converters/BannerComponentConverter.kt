/*
 * Builds a button model for a banner component. The source of its text and product data is either
 * the component itself or its converted first collection entry. Navigation and analytics data come
 * from the injected converters. The module id and analytics always come from the outer component.
 */
package app.homepage.converters

import abtest.ExperimentConfig
import com.evtetra.cms.datalayer.content.dto.homepage.Component
import app.core.module.CoreButtonModel
import app.content.convert2.ContentDtoConverter
import request.ComponentRequest
import app.di.providers.AnalyticsWrapperConverter
import app.di.providers.CollectionToComponentConverter

internal class BannerComponentConverter(
    private val collectionToComponentConverter: CollectionToComponentConverter,
    private val navigationConverter: ContentDtoConverter,
    private val analyticsWrapperConverter: AnalyticsWrapperConverter,
    private val welteRenConstructorIOABTestManager: ExperimentConfig,
) : ComponentConverter<Component, CoreButtonModel> {
    override fun convert(component: Component): CoreButtonModel {
        // currentCollection supplies the button text, the navigation request, the product-feature
        // flag and the product number.
        val currentCollection = selectFirstCollection(component)
        return CoreButtonModel(
            moduleIdParcelable = component.id,
            buttonText = currentCollection.text,
            navigationModel = navigationConverter.convert(
                ComponentRequest(currentCollection, null, welteRenConstructorIOABTestManager.isTestActive)
            ),
            moduleAnalyticsWrapper = analyticsWrapperConverter.convert(component),
            isProductFeatureComponent = currentCollection.isShowAdditionalInformation,
            productNumber = currentCollection.productNumber,
        )
    }

    /**
     * Falls back to the component itself when the collection is empty or its first entry has a
     * null or empty buttonLabel. Only otherwise is that first entry converted into a Component.
     * For example, a first entry with buttonLabel "" leaves the button text as component.text.
     */
    private fun selectFirstCollection(it: Component): Component {
        val collection = it.collection.firstOrNull() ?: return it
        if (collection.buttonLabel.isNullOrEmpty()) {
            return it
        }

        return collectionToComponentConverter.convert(collection)
    }
}
