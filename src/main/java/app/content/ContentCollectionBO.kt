/*
 * Holds one content item as an immutable data class that Android can pass between components as a
 * Parcelable. Items can nest through the collection and components lists. writeToParcel writes
 * every property in a fixed order, and ContentCollectionCreator.createFromParcel reads the values
 * back in that same order, passing them by position into the constructor, so the two methods must
 * always change together. Each nullable object, and the nullable Boolean, is preceded by a 0/1
 * presence int, and each list is preceded by its size. Nested ContentCollectionBO items recurse
 * through CREATOR, so a whole tree is written and read depth-first.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so callers can build partly filled items by name. The
 * parameter order itself matters, because createFromParcel passes its values by position:
 * inserting, removing or reordering a parameter shifts every later value unless the reader and
 * writer change with it.
 */
data class ContentCollectionBO(
        val taggingGroup: String? = null,
        val contentData: String? = null,
        val contentType: String? = null,
        val featureName: String? = null,
        val featureShowCode: String? = null,
        val slingResourceType: String? = null,
        val componentType: String? = null,
        val isMultipleAllowed: Boolean? = null,
        val image: ContentImage? = null,
        val image1: ContentImage? = null,
        val image2: ContentImage? = null,
        val productDetailUrl: String? = null,
        val productNumber: String? = null,
        val shortDescription: String? = null,
        val imageUrl: String? = null,
        val iroaProductPricing: ContentProductPrice? = null,
        val imageTitle: String? = null,
        val imageAlt: String? = null,
        val imageType: String? = null,
        val secondaryOpacity: String? = null,
        val buttonText: String? = null,
        val buttonType: String? = null,
        val timeZone: String? = null,
        val bodyText: String? = null,
        val headerText: String? = null,
        val displayImage: ContentImage? = null,
        val captionBody: String? = null,
        val captionHead: String? = null,
        val captionAlignment: String? = null,
        val linkUrl: String? = null,
        val secondLinkUrl: String? = null,
        val caption: String? = null,
        val displayImageUrl: ContentImage? = null,
        val contentData1: String? = null,
        val contentType1: String? = null,
        val contentData2: String? = null,
        val contentType2: String? = null,
        val baseImageUrl: String? = null,
        val productType: String? = null,
        val productPricingInfo: ContentProductPricingInfoBO? = null,
        val pageHeader: String? = null,
        val pageHeader1: String? = null,
        val pageHeader2: String? = null,
        val reviews: ContentReviewsBO? = null,
        val type: String? = null,
        val imageURL: String? = null,
        val defaultGroup: Boolean = false,
        val groupName: String? = null,
        val collection: List<ContentCollectionBO> = arrayListOf(),    // Nested collection
        val isOpenInOverlay: Boolean = false,
        val overlayHeader: String? = null,
        val isOpenInOverlayImg1: Boolean = false,
        val overlayHeaderImg1: String? = null,
        val isOpenInOverlayImg2: Boolean = false,
        val overlayHeaderImg2: String? = null,
        val image1linkUrl: String? = null,
        val image2linkUrl: String? = null,
        val linkType: String? = null,
        val linkData: String? = null,
        val linkType1: String? = null,
        val linkData1: String? = null,
        val linkType2: String? = null,
        val linkData2: String? = null,
        val image1FeatureName: String? = null,
        val image2FeatureName: String? = null,
        val image1FeatureShowCode: String? = null,
        val image2FeatureShowCode: String? = null,
        val image1ShoppingCategory: String? = null,
        val image2ShoppingCategory: String? = null,
        val components: MutableList<ContentComponent> = arrayListOf(), // nested component collection
        val categoryName: String? = null,
        val iconPath: String? = null,
        val linkText: String? = null,
        val linkText1: String? = null,
        val linkText2: String? = null,
        val androidIcon: String? = null,
        val flyoutCategory: Boolean = false,
        val flyoutCategoryHeader: String? = null,
        val ID: String? = null,
        val imageAspectDecimal: Float = 0.0f,
        val imageHeight: Int = 0,
        val image1xHeight: Int = 0,
        val shoppingCategory: String? = null,
        val gradientBackground: Boolean = false,
        val description: String? = null,
        val buttonLabel: String? = null,
        val preTitle: String? = null,
        val title: String? = null
) : Parcelable {

    // Returns 0, declaring no special contents such as file descriptors among the values written
    // below.
    override fun describeContents(): Int = 0

    // Writes the properties in the order the creator reads them. Strings need no presence flag
    // because writeString accepts null, but objects, lists and the nullable Boolean are written
    // with the extra ints described below.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taggingGroup)
        dest.writeString(contentData)
        dest.writeString(contentType)
        dest.writeString(featureName)
        dest.writeString(featureShowCode)
        dest.writeString(slingResourceType)
        dest.writeString(componentType)

        // Encodes the three-state Boolean as one or two ints: null writes 0; true writes 1 then 1;
        // false writes 1 then 0. The reader takes the first int as the flag and reads the second
        // only when the flag is nonzero.
        if (isMultipleAllowed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMultipleAllowed) 1 else 0)
        }

        // Presence flag pattern: 0 for null, otherwise 1 followed by the object's own fields
        // written inline. The reader must call the matching CREATOR immediately after reading a 1,
        // or every later value is misread.
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }

        if (image1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image1.writeToParcel(dest, flags)
        }

        if (image2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image2.writeToParcel(dest, flags)
        }

        dest.writeString(productDetailUrl)
        dest.writeString(productNumber)
        dest.writeString(shortDescription)
        dest.writeString(imageUrl)

        // Same flag pattern for the pricing object, read back with ContentProductPrice.CREATOR.
        if (iroaProductPricing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            iroaProductPricing.writeToParcel(dest, flags)
        }

        dest.writeString(imageTitle)
        dest.writeString(imageAlt)
        dest.writeString(imageType)
        dest.writeString(secondaryOpacity)
        dest.writeString(buttonText)
        dest.writeString(buttonType)
        dest.writeString(timeZone)
        dest.writeString(bodyText)
        dest.writeString(headerText)

        if (displayImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            displayImage.writeToParcel(dest, flags)
        }

        dest.writeString(captionBody)
        dest.writeString(captionHead)
        dest.writeString(captionAlignment)
        dest.writeString(linkUrl)
        dest.writeString(secondLinkUrl)
        dest.writeString(caption)

        // Also written as a ContentImage, so the reader uses ContentImage.CREATOR at this
        // position.
        if (displayImageUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            displayImageUrl.writeToParcel(dest, flags)
        }

        dest.writeString(contentData1)
        dest.writeString(contentType1)
        dest.writeString(contentData2)
        dest.writeString(contentType2)
        dest.writeString(baseImageUrl)
        dest.writeString(productType)

        // Same flag pattern, read back with ContentProductPricingInfoBO.CREATOR.
        if (productPricingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            productPricingInfo.writeToParcel(dest, flags)
        }

        dest.writeString(pageHeader)
        dest.writeString(pageHeader1)
        dest.writeString(pageHeader2)

        // Same flag pattern, read back with ContentReviewsBO.CREATOR.
        if (reviews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviews.writeToParcel(dest, flags)
        }

        dest.writeString(type)
        dest.writeString(imageURL)
        // Non-null Booleans take a single int with no presence flag: 1 for true, 0 for false. The
        // reader treats any nonzero value as true.
        dest.writeInt(if (defaultGroup) 1 else 0)
        dest.writeString(groupName)
        // Writes the element count first, so the reader knows how many nested items follow. An
        // empty list writes only 0.
        dest.writeInt(collection.size)

        // Each nested item writes its complete field sequence, including its own nested lists,
        // before the next sibling starts. For example, two children with one grandchild each
        // produce: count 2, child A's fields, count 1, grandchild, then child B's fields, and so
        // on.
        for (item in collection) {
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(if (isOpenInOverlay) 1 else 0)
        dest.writeString(overlayHeader)
        dest.writeInt(if (isOpenInOverlayImg1) 1 else 0)
        dest.writeString(overlayHeaderImg1)
        dest.writeInt(if (isOpenInOverlayImg2) 1 else 0)
        dest.writeString(overlayHeaderImg2)
        dest.writeString(image1linkUrl)
        dest.writeString(image2linkUrl)
        dest.writeString(linkType)
        dest.writeString(linkData)
        dest.writeString(linkType1)
        dest.writeString(linkData1)
        dest.writeString(linkType2)
        dest.writeString(linkData2)
        dest.writeString(image1FeatureName)
        dest.writeString(image2FeatureName)
        dest.writeString(image1FeatureShowCode)
        dest.writeString(image2FeatureShowCode)
        dest.writeString(image1ShoppingCategory)
        dest.writeString(image2ShoppingCategory)
        // Component count, followed by each component's own data, read back with
        // ContentComponent.CREATOR.
        dest.writeInt(components.size)

        for (item in components) {
            item.writeToParcel(dest, flags)
        }

        dest.writeString(categoryName)
        dest.writeString(iconPath)
        dest.writeString(linkText)
        dest.writeString(linkText1)
        dest.writeString(linkText2)
        dest.writeString(androidIcon)
        dest.writeInt(if (flyoutCategory) 1 else 0)
        dest.writeString(flyoutCategoryHeader)
        dest.writeString(ID)
        // The Float and the two Int properties are non-null and written raw, with no flag.
        dest.writeFloat(imageAspectDecimal)
        dest.writeInt(imageHeight)
        dest.writeInt(image1xHeight)
        dest.writeString(shoppingCategory)
        dest.writeInt(if (gradientBackground) 1 else 0)
        dest.writeString(description)
        dest.writeString(buttonLabel)
        dest.writeString(preTitle)
        // This is the last value written. A new property has to be written and read at the same
        // relative position in both methods.
        dest.writeString(title)
    }


    // Rebuilds an instance by reading the parcel sequentially. Kotlin evaluates constructor
    // arguments left to right, which keeps each read aligned with the matching write above.
    class ContentCollectionCreator : Parcelable.Creator<ContentCollectionBO> {
        /**
         * Each argument consumes exactly the values written for its property. A flag-guarded read
         * such as if (parcel.readInt() == 0) null else … consumes one int when null and one int
         * plus the object's data otherwise.
         */
        override fun createFromParcel(parcel: Parcel) = ContentCollectionBO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ContentImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContentImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContentImage.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentProductPrice.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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
                if (parcel.readInt() == 0) null else ContentImage.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentProductPricingInfoBO.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentReviewsBO.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt().let {
                    // The count just read sets the initial capacity, and the loop then reads that
                    // many nested items.
                    val collection = ArrayList<ContentCollectionBO>(it)
                    for (i in 0 until it) {
                        // Recurses through the companion CREATOR, which is this same creator
                        // class, so nesting of any depth is rebuilt in write order.
                        collection.add(CREATOR.createFromParcel(parcel))
                    }
                    collection
                },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // The components list is rebuilt the same way from its preceding count, using
                    // ContentComponent.CREATOR for each element.
                    val components = ArrayList<ContentComponent>(it)
                    for (i in 0 until it) {
                        components.add(ContentComponent.CREATOR.createFromParcel(parcel))
                    }
                    components
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        /**
         * Supplies a typed array of nulls of the requested size, as the Parcelable.Creator
         * contract needs when arrays of this type are unparcelled.
         */
        override fun newArray(size: Int): Array<ContentCollectionBO?> = arrayOfNulls(size)
    }

    // Android looks up a static field named CREATOR on Parcelable classes. @JvmField exposes the
    // property as that public static field instead of a getter, and the suppression keeps lint
    // from flagging the required uppercase name.
    companion object {
        @Suppress("ObjectPropertyNaming")
        @JvmField
        val CREATOR: Parcelable.Creator<ContentCollectionBO> = ContentCollectionCreator()
    }
}
