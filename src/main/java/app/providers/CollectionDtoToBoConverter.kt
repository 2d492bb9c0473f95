/*
 * Turns a homepage Collection DTO into a ContentCollectionBO by copying plain fields across and
 * passing nested values to injected converters. Images, pricing and reviews are converted directly
 * in convert. Nested collections recurse back into convert. Components go to a
 * HomepageComponentConverter built from the same nine converters. Null input never gives a null
 * result here: a null DTO yields a default ContentCollectionBO, and null lists yield empty lists.
 */
package app.providers

import app.content.ContentCollectionBO
import app.content.ContentComponent
import app.content.ContentEncoding
import app.content.ContentImage
import app.content.ContentPrimaryAsset
import app.content.ContentProduct
import app.content.ContentProductPrice
import app.content.ContentProductPricingInfoBO
import app.content.ContentReviewsBO
import app.content.ContentThumbnailBO
import app.product3.Pricing2
import app.content.ComponentItem2
import com.evtetra.cms.datalayer.content.dto.Reviews
import com.evtetra.cms.datalayer.content.dto.homepage.Collection
import com.evtetra.cms.datalayer.content.dto.homepage.Component
import com.evtetra.cms.datalayer.content.dto.homepage.ComponentItem
import com.evtetra.cms.datalayer.content.dto.homepage.Encoding
import com.evtetra.cms.datalayer.content.dto.homepage.IroaProductPricing
import com.evtetra.cms.datalayer.content.dto.homepage.PrimaryAsset
import com.evtetra.cms.datalayer.content.dto.homepage.Product
import com.evtetra.cms.datalayer.content.dto.homepage.Thumbnail
import com.evtetra.common.utils.converters.Converter

/**
 * The image converter is typed to accept Any, and convert feeds it five different fields: image,
 * image1, image2, displayImage and displayImageUrl. The thumbnail, encoding, component item,
 * product and primary asset converters are used only by handing them on to
 * HomepageComponentConverter.
 */
class CollectionDtoToBoConverter(
    private val imageDtoToBoConverter: Converter<Any, ContentImage>,
    private val thumbnailDtoToBoConverter: Converter<Thumbnail, ContentThumbnailBO>,
    private val iroaProductPriceDtoToBoConverter: Converter<IroaProductPricing, ContentProductPrice>,
    private val productPricingInfoDtoToBoConverter: Converter<Pricing2, ContentProductPricingInfoBO>,
    private val reviewsDtoToBoConverter: Converter<Reviews, ContentReviewsBO>,
    private val encodingDtoToBoConverter: Converter<Encoding, ContentEncoding>,
    private val componentItemDtoToBoConverter: Converter<ComponentItem, ComponentItem2>,
    private val productDtoToBoConverter: Converter<Product, ContentProduct>,
    private val primaryAssetDtoToBoConverter: Converter<PrimaryAsset, ContentPrimaryAsset>
) : Converter<Collection, ContentCollectionBO> {
    /**
     * Each element goes back through convert, so nesting of any depth in the data is handled. A
     * Collection whose collection list is null maps to an empty list.
     */
    private fun convertCollections(collists: List<Collection>?): List<ContentCollectionBO> = collists?.map { convert(it) } ?: emptyList()

    private fun convertComponents(components: List<Component>?): List<ContentComponent> {
        // A new HomepageComponentConverter is built on every call, with the same converter
        // instances this class holds.
        val converter = HomepageComponentConverter(
            imageDtoToBoConverter,
            thumbnailDtoToBoConverter,
            iroaProductPriceDtoToBoConverter,
            productPricingInfoDtoToBoConverter,
            reviewsDtoToBoConverter,
            encodingDtoToBoConverter,
            componentItemDtoToBoConverter,
            productDtoToBoConverter,
            primaryAssetDtoToBoConverter
        )

        // A null result from the component converter becomes an empty ContentComponent, so the
        // output keeps one entry per input. For example, three components where one converts to
        // null still give three entries.
        return components?.map { comp -> converter.convert(comp) ?: ContentComponent() } ?: emptyList()
    }

    /**
     * Inside run the DTO is the receiver, so the unqualified names below are its properties. A
     * null DTO skips the block and returns ContentCollectionBO() with its defaults.
     */
    override fun convert(dto: Collection?): ContentCollectionBO = dto?.run {
        // The leading arguments are positional and must follow the order of ContentCollectionBO's
        // constructor parameters. Inserting or moving a field there shifts every later positional
        // value. From categoryName on, the arguments are named, so their order does not matter.
        // The converted components are passed as a new mutable list.
        ContentCollectionBO(
            taggingGroup,
            contentData,
            contentType,
            featureName,
            featureShowCode,
            slingResourceType,
            componentType,
            isMultipleAllowed,
            imageDtoToBoConverter.convert(image),
            imageDtoToBoConverter.convert(image1),
            imageDtoToBoConverter.convert(image2),
            productDetailUrl,
            productNumber,
            shortDescription,
            imageUrl,
            iroaProductPriceDtoToBoConverter.convert(iroaProductPricing),
            imageTitle,
            imageAlt,
            imageType,
            secondaryOpacity,
            buttonText,
            buttonType,
            timeZone,
            bodyText,
            headerText,
            imageDtoToBoConverter.convert(displayImage),
            captionBody,
            captionHead,
            captionAlignment,
            linkUrl,
            secondLinkUrl,
            caption,
            imageDtoToBoConverter.convert(displayImageUrl),
            contentData1,
            contentType1,
            contentData2,
            contentType2,
            baseImageUrl,
            productType,
            productPricingInfoDtoToBoConverter.convert(pricing),
            pageHeader,
            pageHeader1,
            pageHeader2,
            reviewsDtoToBoConverter.convert(reviews),
            type,
            imageURL,
            defaultGroup,
            groupName,
            convertCollections(collection),
            isOpenInOverlay,
            overlayHeader,
            isOpenInOverlayImg1,
            overlayHeaderImg1,
            isOpenInOverlayImg2,
            overlayHeaderImg2,
            image1linkUrl,
            image2linkUrl,
            linkType,
            linkData,
            linkType1,
            linkData1,
            linkType2,
            linkData2,
            image1FeatureName,
            image2FeatureName,
            image1FeatureShowCode,
            image2FeatureShowCode,
            image1ShoppingCategory,
            image2ShoppingCategory,
            convertComponents(components).toMutableList(),
            categoryName = categoryName,
            iconPath = iconPath,
            linkText = linkText,
            linkText1 = linkText1,
            linkText2 = linkText2,
            androidIcon = androidIcon,
            flyoutCategory = this.flyoutCategory,
            flyoutCategoryHeader = flyoutCategoryHeader,
            ID = ID,
            imageAspectDecimal = imageAspectDecimal,
            imageHeight = imageHeight,
            image1xHeight = image1xHeight,
            shoppingCategory = shoppingCategory,
            gradientBackground = gradientBackground,
            description = description,
            buttonLabel = buttonLabel,
            preTitle = preTitle,
            title = title
        )
    } ?: ContentCollectionBO()
}
