/*
 * Turns a network products response into a displayable result. Each product becomes an inventory
 * grid component whose product data comes from the injected product converter. A header and a
 * button are built only when their texts are non-blank, and a container analytics wrapper lists
 * one item per component. Everything is returned together with the response's load beacon.
 */
package app.product.convert

import com.evtetra.common.utils.converters.Converter
import app.content.ContentCollectionBO
import app.core.module.CoreButtonModel
import app.core.module.CoreHeaderModel
import app.product3.Product2
import app.cms.CmsProduct
import app.branotix.BranoTixNetworkProductsDto
import analytics.ModuleAnalyticsItem
import app.analytics.ModuleAnalyticsWrapper
import navigation.NavigationModel
import app.types.ComponentType
import app.components2.CoreComponent
import retailmedianetwork.BranoTixNetworkResult

class BranoTixConverter(
    private val productConverter: Converter<Product2, CmsProduct>,
    private val showShipping: Boolean
) : Converter<BranoTixNetworkProductsDto, BranoTixNetworkResult> {

    companion object {}

    override fun convert(branoTixNetworkProductsDto: BranoTixNetworkProductsDto): BranoTixNetworkResult {
        // Each product is converted by productConverter and given a tap action that navigates to
        // it by product number. toSet keeps the first of any components that compare equal, in
        // list order, so the result can hold fewer entries than the response has products.
        val components = branoTixNetworkProductsDto.products.map {
            val cmsProduct = productConverter.convert(it)
            val inventoryItem = ContentCollectionBO(
                productNumber = it.productNumber,
                imageUrl = it.baseImageUrl,
                shortDescription = it.shortDescription
            )
            CoreComponent(
                componentType = ComponentType.TYPE_CORE_INVENTORY,
                content = inventoryItem,
                cmsProduct = cmsProduct,
                onClickAction = NavigationModel().apply {
                    contentType = "product"
                    value = it.productNumber
                },
                isVisible = true,
                showShippingCharge = showShipping,
                isGridCell = true,
                onClickBeacon = it.onClickBeacon
            )
        }.toSet()

        // The response itself serves only as a non-null marker here, so a null, empty or
        // whitespace-only header yields no header model at all.
        val header = if (!branoTixNetworkProductsDto.header.isNullOrBlank()) {
            branoTixNetworkProductsDto
        } else {
            null
        }
        val headerModel = header?.let {
            val hoverModuleAnalyticsWrapper = ModuleAnalyticsWrapper(
                label = "HEADER",
                recoMedType = "criteo",
                elementKind = "HEADER"
            )

            CoreHeaderModel(
                navigationModel = NavigationModel().apply {
                    contentType = "url"
                    value = it.headerUrl
                },
                title = it.header,
                moduleAnalyticsWrapper = hoverModuleAnalyticsWrapper
            )
        }
        // Same gating as the header: a blank button text means no button model, even when a button
        // URL is present.
        val button: BranoTixNetworkProductsDto? = if (!branoTixNetworkProductsDto.buttonText.isNullOrBlank()) {
            branoTixNetworkProductsDto
        } else {
            null
        }
        val buttonModel = button?.let {
            val hoverModuleAnalyticsWrapper = ModuleAnalyticsWrapper(
                label = "BUTTON",
                recoMedType = "criteo",
                elementKind = "BUTTON"
            )
            CoreButtonModel(
                navigationModel = NavigationModel().apply {
                    contentType = "url"
                    value = it.buttonUrl
                },
                buttonText = it.buttonText,
                moduleAnalyticsWrapper = hoverModuleAnalyticsWrapper
            )
        }
        // Built from the set, not the raw product list, so dropped duplicates get no analytics
        // item; a component without content contributes a null product number.
        val moduleAnalyticsItems = components.map { ModuleAnalyticsItem("INVENTORY", it.content?.productNumber) }
        val groupTrackingWrapper = ModuleAnalyticsWrapper(
            label = "RETAIL_MEDIA_NETWORK_CORE_CONTAINER",
            elementKind = "RETAIL_MEDIA_NETWORK_CORE_CONTAINER",
            recoMedType = "criteo",
            items = moduleAnalyticsItems
        )
        return BranoTixNetworkResult(components, groupTrackingWrapper, headerModel, buttonModel, branoTixNetworkProductsDto.onLoadBeacon)
    }
}
