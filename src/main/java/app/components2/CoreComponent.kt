package app.components2

import android.os.Parcel
import android.os.Parcelable
import app.cms.CmsProduct
import app.content.ContentCollectionBO
import app.types.ComponentType
import navigation.NavigationModel

/**
 * One item of a core strip: its content, the product it shows and where a tap leads.
 */
data class CoreComponent(
    val componentType: ComponentType,
    val content: ContentCollectionBO? = null,
    val cmsProduct: CmsProduct? = null,
    val onClickAction: NavigationModel? = null,
    val accessibilityLabel: String? = null,
    val isVisible: Boolean = true,
    val isSponsored: Boolean = false,
    val isTrackingEnabled: Boolean = false,
    val isAvailable: Boolean = true,
    val showShippingCharge: Boolean = false,
    val showReviews: Boolean = false,
    val showAdditionalInformation: Boolean = false,
    val isGridCell: Boolean = false,
    val isLuckyWheelEnabled: Boolean = false,
    val onClickBeacon: String? = null
) : Parcelable {

    val product: CmsProduct? get() = cmsProduct

    fun type(): String = componentType.value

    override fun describeContents() = 0

    /**
     * Field order here must match the creator's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(componentType.name)
        // A leading 0/1 marks whether the content and the product follow
        val content = content
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
        val cmsProduct = cmsProduct
        if (cmsProduct == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cmsProduct.writeToParcel(dest, flags)
        }
        dest.writeParcelable(onClickAction, flags)
        dest.writeString(accessibilityLabel)
        dest.writeBooleanArray(
            booleanArrayOf(
                isVisible, isSponsored, isTrackingEnabled, isAvailable, showShippingCharge,
                showReviews, showAdditionalInformation, isGridCell, isLuckyWheelEnabled
            )
        )
        dest.writeString(onClickBeacon)
    }

    class CoreComponentCreator : Parcelable.Creator<CoreComponent> {
        override fun createFromParcel(input: Parcel): CoreComponent {
            val componentType = ComponentType.valueOf(input.readString()!!)
            val content = if (input.readInt() == 0) null else ContentCollectionBO.CREATOR.createFromParcel(input)
            val cmsProduct = if (input.readInt() == 0) null else CmsProduct.CREATOR.createFromParcel(input)
            val onClickAction = input.readParcelable<NavigationModel>(CoreComponent::class.java.classLoader)
            val accessibilityLabel = input.readString()
            val flags = BooleanArray(9)
            input.readBooleanArray(flags)
            return CoreComponent(
                componentType,
                content,
                cmsProduct,
                onClickAction,
                accessibilityLabel,
                flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], flags[7], flags[8],
                input.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CoreComponent>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoreComponent> = CoreComponentCreator()
    }
}
