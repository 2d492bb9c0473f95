/*
 * Converts a CMS homepage Component tree into a ContentComponent business object. Most scalar
 * fields are copied directly. Nested objects such as images, pricing, product, primary asset,
 * encodings, thumbnails and component items go to the converters injected through the constructor.
 * Child components are converted by recursion through convert, and collections and the iroa button
 * go through a CollectionDtoToBoConverter built from the same injected converters. A null
 * component becomes a default ContentComponent, and the five list fields built here become empty
 * lists instead of null.
 */
package app.providers

import app.content.ComponentItem2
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
 * imageDtoToBoConverter takes Any, so one converter receives the different image DTO types passed
 * for backupImage, hostImage, secondarySet and image. ImageConverter in this package chooses the
 * mapping by runtime type.
 */
class HomepageComponentConverter(
        imageDtoToBoConverter: Converter<Any, ContentImage>,
        thumbnailDtoToBoConverter: Converter<Thumbnail, ContentThumbnailBO>,
        iroaProductPriceDtoToBoConverter: Converter<IroaProductPricing, ContentProductPrice>,
        productPricingInfoDtoToBoConverter: Converter<Pricing2, ContentProductPricingInfoBO>,
        reviewsDtoToBoConverter: Converter<Reviews, ContentReviewsBO>,
        encodingDtoToBoConverter: Converter<Encoding, ContentEncoding>,
        componentItemDtoToBoConverter: Converter<ComponentItem, ComponentItem2>,
        productDtoToBoConverter: Converter<Product, ContentProduct>,
        primaryAssetDtoToBoConverter: Converter<PrimaryAsset, ContentPrimaryAsset>
) : Converter<Component?, ContentComponent> {

    /**
     * The constructor parameters are kept in shorter-named fields. The same instances are used
     * directly by convert and are also handed to every CollectionDtoToBoConverter that
     * collectionConverter builds.
     */
    private val imageConverter = imageDtoToBoConverter
    private val thumbnailConverter = thumbnailDtoToBoConverter
    private val iroaPricingConverter = iroaProductPriceDtoToBoConverter
    private val pricingInfoConverter = productPricingInfoDtoToBoConverter
    private val reviewsConverter = reviewsDtoToBoConverter
    private val encodingConverter = encodingDtoToBoConverter
    private val componentItemConverter = componentItemDtoToBoConverter
    private val productConverter = productDtoToBoConverter
    private val primaryAssetConverter = primaryAssetDtoToBoConverter

    /**
     * collectionConverter() is called inside the map lambda, so a new CollectionDtoToBoConverter
     * is created for each element. A null list becomes empty, and element order is kept.
     */
    private fun convertCollections(collection: List<Collection>?) =
            collection?.map { collectionConverter().convert(it) } ?: emptyList()

    /**
     * Each item goes through the injected item converter, so the output's count and order match
     * the input. A null list becomes empty.
     */
    private fun convertComponentItems(componentItems: List<ComponentItem>?) =
            componentItems?.map { componentItemConverter.convert(it) ?: ComponentItem2() } ?: emptyList()

    /**
     * Each child is converted through convert, so component trees of any depth are handled. A null
     * child becomes a default ContentComponent rather than being dropped; for example, [c1, null]
     * yields two entries.
     */
    private fun convertComponents(components: List<Component>?): List<ContentComponent> =
            components?.map { convert(it) } ?: emptyList()

    /**
     * Uses the same pattern as the lists above: a null list gives an empty list, and otherwise
     * each element is converted in order.
     */
    private fun convertEncodings(encodings: List<Encoding>?) =
            encodings?.map { encodingConverter.convert(it) } ?: emptyList()

    private fun convertThumbnails(thumbnails: List<Thumbnail>?) =
            thumbnails?.map { thumbnailConverter.convert(it) } ?: emptyList()

    /**
     * Builds a fresh CollectionDtoToBoConverter on every call, wired with all nine injected
     * converters. The arguments are positional, so their order must match that class's
     * constructor.
     */
    private fun collectionConverter() = CollectionDtoToBoConverter(
            imageConverter,
            thumbnailConverter,
            iroaPricingConverter,
            pricingInfoConverter,
            reviewsConverter,
            encodingConverter,
            componentItemConverter,
            productConverter,
            primaryAssetConverter
    )

    /**
     * A null component yields a default ContentComponent. Otherwise every field is filled from the
     * DTO.
     */
    override fun convert(value: Component?) =
            value?.let {
                // contentData and contentType take the content fields when those are not null and
                // otherwise fall back to linkData and linkType, which are also copied on their
                // own; for example, contentData null with linkData "p1" gives "p1". displayType
                // fills both displayImage and displayType, and secondaryImage comes from
                // secondarySet. isShowAdditionalInformation reads an OrDefault accessor, and
                // iroaButton is converted as a collection by another fresh collection converter.
                ContentComponent(
                        taggingGroup = it.taggingGroup,
                        componentType = it.componentType,
                        collection = convertCollections(it.collection),
                        name = it.name,
                        headerText = it.headerText,
                        buttonLayout = it.buttonLayout,
                        headerAlignment = it.headerAlignment,
                        product = productConverter.convert(it.product),
                        isShowButton = it.isShowButton,
                        labelButton = it.buttonLabel,
                        contentData = it.contentData ?: it.linkData,
                        contentType = it.contentType ?: it.linkType,
                        timeZone = it.timeZone,
                        isTsvLogoEnabled = it.isTsvLogoEnabled,
                        logoAlignment = it.logoAlignment,
                        opacity = it.opacity,
                        featureName = it.featureName,
                        featureShowCode = it.featureShowCode,
                        linkUrl = it.linkUrl,
                        primaryAsset = primaryAssetConverter.convert(it.primaryAsset),
                        backupImage = imageConverter.convert(it.backupImage),
                        hostImage = imageConverter.convert(it.hostImage),
                        secondaryImage = imageConverter.convert(it.secondarySet),
                        isRemoveBorder = it.isIsRemoveBorder,
                        subHeaderText = it.subHeaderText,
                        headerType = it.headerType,
                        subTitle = it.subTitle,
                        isCaptionEnabled = it.isCaptionEnabled,
                        isMultipleAllowed = it.isMultipleAllowed,
                        minItems = it.minItems,
                        carouselView = it.carouselView,
                        storyHeader = it.storyHeader,
                        dateStamp = it.dateStamp,
                        storySubheader = it.storySubheader,
                        imageTitle = it.imageTitle,
                        imageAlt = it.imageAlt,
                        imageUrl = it.imageUrl,
                        displayImage = it.displayType,
                        isShowAdditionalInformation = it.isShowAdditionalInformationOrDefault,
                        isShowRatingsStars = it.isShowRatingsStars,
                        minProductCount = it.minProductCount,
                        maxProductCount = it.maxProductCount,
                        requestType = it.requestType,
                        rightProductPosition = it.rightProductPosition,
                        leftProductPosition = it.leftProductPosition,
                        reqProductCount = it.reqProductCount,
                        productDetailUrl = it.productDetailUrl,
                        productNumber = it.productNumber,
                        shortDescription = it.shortDescription,
                        iroaProductPrice = iroaPricingConverter.convert(it.iroaProductPricing),
                        isTallImages = it.isTallImages,
                        pageHeader = it.pageHeader,
                        iroaButton = collectionConverter().convert(it.iroaButton),
                        isOpenInOverlay = it.isOpenInOverlay,
                        overlayHeader = it.overlayHeader,
                        linkType = it.linkType,
                        linkData = it.linkData,
                        contentComponentItems = convertComponentItems(it.componentItems),
                        components = convertComponents(it.components),
                        buttonText = it.buttonText,
                        buttonType = it.buttonType,
                        text = it.text,
                        image = imageConverter.convert(it.image),
                        textRatio = it.textRatio,
                        shoppingCategory = it.shoppingCategory,
                        mediaId = it.mediaId,
                        videoUrl = it.videoUrl,
                        videoTitle = it.videoTitle,
                        videoDescription = it.videoDescription,
                        keyFrameImageUrl = it.keyFrameImageUrl,
                        encodings = convertEncodings(it.encoding),
                        thumbnails = convertThumbnails(it.thumbnail),
                        groupName = it.groupName,
                        isExpandGroup = it.isExpandGroup,
                        title = it.title,
                        linkText = it.linkText,
                        imageAspectDecimal = it.imageAspectDecimal,
                        id = it.id,
                        description = it.description,
                        displayType = it.displayType,
                        preTitle = it.preTitle,
                        pricingInfo = pricingInfoConverter.convert(it.pricing),
                        videoContentUrl = it.videoContentUrl
                )
            } ?: ContentComponent()
}
