/*
 * Carries a header module's texts, images and analytics across a Parcel. The write order is
 * navigation model, wrapper, id, three texts, image count and images, product flag, product
 * number, and CoreHeaderModelCreator reads in that same order. The wrapper is non-null here, so
 * unlike the button model it has no presence marker. Images are written inline through their own
 * writeToParcel, with no class name, and are read back through ContentImage.CREATOR.
 */
package app.core.module

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ModuleAnalyticsWrapper
import app.content.ContentImage
import navigation.NavigationModel

/**
 * Only name reaches the base class, so the base class's flag and product number stay at their
 * defaults, apart from these properties.
 */
data class CoreHeaderModel(
    val navigationModel: NavigationModel?,
    override val moduleAnalyticsWrapper: ModuleAnalyticsWrapper,
    private val moduleIdParcelable: String? = null,
    val title: String? = null,
    val subHeaderText: String? = null,
    val subTitle: String? = null,
    val images: List<ContentImage> = listOf(),
    private val isProductFeatureComponent: Boolean = false,
    private val productNumber: String? = null
) : CoreModuleModel(name = "CORE_TITLE") {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(navigationModel, flags)
        // No presence int is written because the type is non-null; the reader calls the creator
        // directly.
        moduleAnalyticsWrapper.writeToParcel(dest, flags)
        dest.writeString(moduleIdParcelable)
        dest.writeString(title)
        dest.writeString(subHeaderText)
        dest.writeString(subTitle)
        // The image count comes first. For two images the parcel holds 2, then all of the first
        // image's fields, then all of the second's.
        dest.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isProductFeatureComponent) 1 else 0)
        dest.writeString(productNumber)
    }

    class CoreHeaderModelCreator : Parcelable.Creator<CoreHeaderModel> {
        override fun createFromParcel(input: Parcel): CoreHeaderModel {
            val navigationModel = input.readParcelable<NavigationModel>(
                CoreHeaderModel::class.java.classLoader
            )
            val moduleAnalyticsWrapper = ModuleAnalyticsWrapper.CREATOR.createFromParcel(input)
            val moduleIdParcelable = input.readString()
            val title = input.readString()
            val subHeaderText = input.readString()
            val subTitle = input.readString()
            val size = input.readInt()
            val images = mutableListOf<ContentImage>()
            // Reads exactly size images in order; a count of 0 yields an empty list.
            for (index in 0 until size) {
                images.add(ContentImage.CREATOR.createFromParcel(input))
            }
            val isProductFeatureComponent = input.readInt() != 0
            // productNumber is read as the final argument, matching its position as the last value
            // written.
            return CoreHeaderModel(
                navigationModel,
                moduleAnalyticsWrapper,
                moduleIdParcelable,
                title,
                subHeaderText,
                subTitle,
                images,
                isProductFeatureComponent,
                input.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CoreHeaderModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoreHeaderModel> = CoreHeaderModelCreator()
    }
}
