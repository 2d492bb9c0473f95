package app.content

import android.os.Parcel
import android.os.Parcelable

/**
 * One CMS component of a content page, with its nested collections, components and images.
 */
data class ContentComponent(
        val taggingGroup: String? = null,
        val componentType: String? = null,
        val collection: List<ContentCollectionBO> = emptyList(),
        val name: String? = null,
        val headerText: String? = null,
        val buttonLayout: String? = null,
        val headerAlignment: String? = null,
        val product: ContentProduct? = null,
        val isShowButton: String? = null,
        val labelButton: String? = null,
        val contentData: String? = null,
        val contentType: String? = null,
        val timeZone: String? = null,
        val isTsvLogoEnabled: String? = null,
        val logoAlignment: String? = null,
        val opacity: String? = null,
        val featureName: String? = null,
        val featureShowCode: String? = null,
        val linkUrl: String? = null,
        val primaryAsset: ContentPrimaryAsset? = null,
        val backupImage: ContentImage? = null,
        val hostImage: ContentImage? = null,
        val secondaryImage: ContentImage? = null,
        val isRemoveBorder: String? = null,
        val subHeaderText: String? = null,
        val headerType: String? = null,
        val subTitle: String? = null,
        val isCaptionEnabled: Boolean = false,
        val isMultipleAllowed: Boolean? = null,
        val minItems: Int? = null,
        val carouselView: String? = null,
        val storyHeader: String? = null,
        val dateStamp: String? = null,
        val storySubheader: String? = null,
        val imageTitle: String? = null,
        val imageAlt: String? = null,
        val imageUrl: String? = null,
        val displayImage: String? = null,
        val isShowAdditionalInformation: Boolean = false,
        val isShowRatingsStars: Boolean = false,
        val minProductCount: Int? = null,
        val maxProductCount: Int? = null,
        val requestType: String? = null,
        val rightProductPosition: Int? = null,
        val leftProductPosition: Int? = null,
        val reqProductCount: Int? = null,
        val productDetailUrl: String? = null,
        val productNumber: String? = null,
        val shortDescription: String? = null,
        val iroaProductPrice: ContentProductPrice? = null,
        val isTallImages: Boolean = false,
        val pageHeader: String? = null,
        val iroaButton: ContentCollectionBO? = null,
        val isOpenInOverlay: Boolean = false,
        val overlayHeader: String? = null,
        val linkType: String? = null,
        val linkData: String? = null,
        val contentComponentItems: List<ComponentItem2> = emptyList(),
        val components: List<ContentComponent> = emptyList(),
        val buttonText: String? = null,
        val buttonType: String? = null,
        val text: String? = null,
        val image: ContentImage? = null,
        val textRatio: String? = null,
        val shoppingCategory: String? = null,
        val mediaId: String? = null,
        val videoUrl: String? = null,
        val videoTitle: String? = null,
        val videoDescription: String? = null,
        val keyFrameImageUrl: String? = null,
        val encodings: List<ContentEncoding> = emptyList(),
        val thumbnails: List<ContentThumbnailBO> = emptyList(),
        val groupName: String? = null,
        val isExpandGroup: Boolean = false,
        val title: String? = null,
        val linkText: String? = null,
        val imageAspectDecimal: Float = 0.0f,
        val id: String? = null,
        val description: String? = null,
        val displayType: String? = null,
        val preTitle: String? = null,
        val pricingInfo: ContentProductPricingInfoBO? = null,
        val videoContentUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields go in declaration order; nullable objects get a 0/1 presence int first and lists a
     * size int before their items, so the creator reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taggingGroup)
        dest.writeString(componentType)
        dest.writeInt(collection.size)
        for (item in collection) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(name)
        dest.writeString(headerText)
        dest.writeString(buttonLayout)
        dest.writeString(headerAlignment)
        if (product == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        }
        dest.writeString(isShowButton)
        dest.writeString(labelButton)
        dest.writeString(contentData)
        dest.writeString(contentType)
        dest.writeString(timeZone)
        dest.writeString(isTsvLogoEnabled)
        dest.writeString(logoAlignment)
        dest.writeString(opacity)
        dest.writeString(featureName)
        dest.writeString(featureShowCode)
        dest.writeString(linkUrl)
        if (primaryAsset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryAsset.writeToParcel(dest, flags)
        }
        if (backupImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backupImage.writeToParcel(dest, flags)
        }
        if (hostImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hostImage.writeToParcel(dest, flags)
        }
        if (secondaryImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondaryImage.writeToParcel(dest, flags)
        }
        dest.writeString(isRemoveBorder)
        dest.writeString(subHeaderText)
        dest.writeString(headerType)
        dest.writeString(subTitle)
        dest.writeInt(if (isCaptionEnabled) 1 else 0)
        dest.writeValue(isMultipleAllowed)
        dest.writeValue(minItems)
        dest.writeString(carouselView)
        dest.writeString(storyHeader)
        dest.writeString(dateStamp)
        dest.writeString(storySubheader)
        dest.writeString(imageTitle)
        dest.writeString(imageAlt)
        dest.writeString(imageUrl)
        dest.writeString(displayImage)
        dest.writeInt(if (isShowAdditionalInformation) 1 else 0)
        dest.writeInt(if (isShowRatingsStars) 1 else 0)
        dest.writeValue(minProductCount)
        dest.writeValue(maxProductCount)
        dest.writeString(requestType)
        dest.writeValue(rightProductPosition)
        dest.writeValue(leftProductPosition)
        dest.writeValue(reqProductCount)
        dest.writeString(productDetailUrl)
        dest.writeString(productNumber)
        dest.writeString(shortDescription)
        if (iroaProductPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            iroaProductPrice.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isTallImages) 1 else 0)
        dest.writeString(pageHeader)
        if (iroaButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            iroaButton.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isOpenInOverlay) 1 else 0)
        dest.writeString(overlayHeader)
        dest.writeString(linkType)
        dest.writeString(linkData)
        dest.writeInt(contentComponentItems.size)
        for (item in contentComponentItems) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(components.size)
        for (item in components) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(buttonText)
        dest.writeString(buttonType)
        dest.writeString(text)
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        dest.writeString(textRatio)
        dest.writeString(shoppingCategory)
        dest.writeString(mediaId)
        dest.writeString(videoUrl)
        dest.writeString(videoTitle)
        dest.writeString(videoDescription)
        dest.writeString(keyFrameImageUrl)
        dest.writeInt(encodings.size)
        for (item in encodings) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(thumbnails.size)
        for (item in thumbnails) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(groupName)
        dest.writeInt(if (isExpandGroup) 1 else 0)
        dest.writeString(title)
        dest.writeString(linkText)
        dest.writeFloat(imageAspectDecimal)
        dest.writeString(id)
        dest.writeString(description)
        dest.writeString(displayType)
        dest.writeString(preTitle)
        if (pricingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricingInfo.writeToParcel(dest, flags)
        }
        dest.writeString(videoContentUrl)
    }

    class ContentComponentCreator : Parcelable.Creator<ContentComponent> {
        override fun createFromParcel(parcel: Parcel) = ContentComponent(
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { ContentCollectionBO.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentProduct.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentPrimaryAsset.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContentImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContentImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContentImage.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentProductPrice.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentCollectionBO.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { ComponentItem2.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ContentComponent.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentImage.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { ContentEncoding.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ContentThumbnailBO.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentProductPricingInfoBO.CREATOR.createFromParcel(parcel),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<ContentComponent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentComponent> = ContentComponentCreator()
    }
}
