/*
 * Turns a product carousel component into a CoreZaldaTorModel. Each collection entry becomes a
 * business object, which is wrapped in a CoreComponent with its own navigation action and
 * CmsProduct. The set of these components becomes the carousel content. The rating and
 * product-feature flags are decided once and applied to every item. Item count and layout are
 * written onto the uiModifier after construction.
 */
package app.homepage.converters

import abtest.ExperimentConfig
import app.providers.CollectionDtoToBoConverter
import com.evtetra.cms.datalayer.content.dto.homepage.Collection
import com.evtetra.cms.datalayer.content.dto.homepage.Component
import com.evtetra.common.utils.converters.Converter
import app.components2.CoreComponent
import app.core.module.CoreZaldaTorModel
import app.content.convert2.ContentDtoConverter
import navigationrequest.CollectionNavigationRequest
import app.cms.CmsProduct
import app.di.providers.AnalyticsWrapperConverter
import app.types.ComponentType
import hu.CarouselLayout

internal class ProductComponentConverter(
    private val collectionDtoToBoConverter: CollectionDtoToBoConverter,
    private val navigationConverter: ContentDtoConverter,
    private val analyticsWrapperConverter: AnalyticsWrapperConverter,
    private val cmsProductBOConverter: Converter<Collection, CmsProduct>,
    private val welteRenConstructorIOABTestManager: ExperimentConfig,
    private val isEnabled: Boolean,
) : ComponentConverter<Component, CoreZaldaTorModel> {
    override fun convert(component: Component): CoreZaldaTorModel {
        // Ratings stars show only when additional information shows too. For example,
        // isShowRatingsStars true with isShowAdditionalInformation false gives false.
        val showRatings = if (component.isShowAdditionalInformation) {
            component.isShowRatingsStars
        } else {
            false
        }
        val components = if (component.collection.isNotEmpty()) {
            component.collection.map { item ->
                item.imageAspectDecimal = component.imageAspectDecimal
                val bo = collectionDtoToBoConverter.convert(item)
                // componentType takes precedence over type. When ComponentType.fromValue returns
                // null, the item is treated as TYPE_CORE_INVENTORY.
                val type = bo.componentType ?: bo.type
                CoreComponent(
                    componentType = ComponentType.fromValue(type) ?: ComponentType.TYPE_CORE_INVENTORY,
                    content = bo,
                    onClickAction = navigationConverter.convert(
                        CollectionNavigationRequest(bo, welteRenConstructorIOABTestManager.isTestActive)
                    ),
                    cmsProduct = cmsProductBOConverter.convert(item),
                    showAdditionalInformation = component.isShowAdditionalInformation,
                    showReviews = showRatings,
                    isLuckyWheelEnabled = isEnabled,
                )
            }
        } else {
            emptyList()
        }

        return CoreZaldaTorModel(
            coreComponents = components.toSet(),
            moduleAnalyticsWrapper = analyticsWrapperConverter.convert(component),
            marketingBoxLocationName = component.marketingBoxLocationName,
            isUsingAdobeTargets = hasDynamicRecos(component),
            showRatingsStars = showRatings,
            isProductFeatureComponent = component.isShowAdditionalInformation,
        ).apply {
            // itemCount is taken from the list before toSet removes any equal CoreComponents.
            uiModifier.itemCount = components.size
            uiModifier.carouselLayout = CarouselLayout.fromDisplayType(component.displayType)
        }
    }

    /**
     * Returns true only when a marketing box location name is present and requestType is exactly
     * "dynRecos". The result sets isUsingAdobeTargets.
     */
    private fun hasDynamicRecos(it: Component) = !it.marketingBoxLocationName.isNullOrEmpty() && "dynRecos" == it.requestType

    companion object
}
