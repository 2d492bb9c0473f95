/*
 * Carries optional extras for the description-with-header module: extra root paddings, info icon
 * settings (visibility, web view URL and title, tint, alignment) and two flags for spannable text.
 * Every parameter has a default, so the no-argument constructor gives an all-default instance.
 * writeToParcel and the CREATOR must agree on nine values in one fixed order, because the parent
 * module writes these into its own Parcel and reads them back from it. equals and hashCode use all
 * nine fields.
 */
package checkout.modules

import android.os.Parcel
import android.os.Parcelable
import app.resources4.BoolIds

/**
 * Only shouldShowInfoIcon and infoIconWebViewUrl are mutable, and both feed equals and hashCode,
 * so changing either changes the hash.
 */
class CommonDescriptionWithHeaderModuleExtras(
    /**
     * The padding top resource id for root container view group.
     */
    val rootContainerPaddingTopResId: Int = 0,
    /**
     * The padding bottom resource id for root container view group.
     */
    val rootContainerPaddingBottomResId: Int = 0,
    /**
     * Whether to show info icon or not.
     */
    var shouldShowInfoIcon: Boolean = false,
    /**
     * [String] defining the URL the web view has to navigate to.
     */
    var infoIconWebViewUrl: String = "",
    /**
     * The color to tint the info URL info-icon.
     */
    val infoIconTintColor: Int = BoolIds.defaultInfoIconTint,
    /**
     * [String] defining the URL page title to display on the WebView.
     */
    val infoIconUrlWebViewTitle: String = "",
    /**
     *  The alignment of the info icon view. Default value is 1.
     */
    val infoIconAlignment: Int = 1,
    /**
     * If true then whole string in spannable is tappable.
     */
    val shouldMakeEntireTextTappable: Boolean = false,
    /**
     * Whether the spannable text should be underlined.
     */
    val shouldUnderlineSpannableText: Boolean = false,
) : Parcelable {
    /**
     * Returns 0, meaning the parceled data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the contract with createFromParcel and with the parent module's reader.
     * The three booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rootContainerPaddingTopResId)
        parcel.writeInt(rootContainerPaddingBottomResId)
        parcel.writeInt((if (shouldShowInfoIcon) 1 else 0))
        // Both strings are non-null Kotlin types, so a string is always written and the reader's
        // !! never meets a null from this writer.
        parcel.writeString(infoIconWebViewUrl)
        parcel.writeInt(infoIconTintColor)
        parcel.writeString(infoIconUrlWebViewTitle)
        parcel.writeInt(infoIconAlignment)
        parcel.writeInt((if (shouldMakeEntireTextTappable) 1 else 0))
        parcel.writeInt((if (shouldUnderlineSpannableText) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonDescriptionWithHeaderModuleExtras> {
            override fun createFromParcel(parcel: Parcel): CommonDescriptionWithHeaderModuleExtras {
                // Positional: two padding ints, the icon flag, the URL string, the tint, the title
                // string, the alignment, then two flags. Any non-zero int becomes true.
                return CommonDescriptionWithHeaderModuleExtras(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CommonDescriptionWithHeaderModuleExtras?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Instance with all default values.
         */
        private val EMPTY = CommonDescriptionWithHeaderModuleExtras()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is-check instead of a class comparison; the class is final, so the two give the
        // same result. super.equals is not called.
        if (other !is CommonDescriptionWithHeaderModuleExtras) return false

        if (rootContainerPaddingTopResId != other.rootContainerPaddingTopResId) return false
        if (rootContainerPaddingBottomResId != other.rootContainerPaddingBottomResId) return false
        if (shouldShowInfoIcon != other.shouldShowInfoIcon) return false
        if (infoIconWebViewUrl != other.infoIconWebViewUrl) return false
        if (infoIconTintColor != other.infoIconTintColor) return false
        if (infoIconUrlWebViewTitle != other.infoIconUrlWebViewTitle) return false
        if (infoIconAlignment != other.infoIconAlignment) return false
        if (shouldMakeEntireTextTappable != other.shouldMakeEntireTextTappable) return false
        if (shouldUnderlineSpannableText != other.shouldUnderlineSpannableText) return false

        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode returns the value itself, and Boolean.hashCode returns 1231 for true and
        // 1237 for false. With top 0 and bottom 4, the second step gives 31 * 0 + 4 = 4.
        var result = rootContainerPaddingTopResId.hashCode()
        result = 31 * result + rootContainerPaddingBottomResId.hashCode()
        result = 31 * result + shouldShowInfoIcon.hashCode()
        result = 31 * result + infoIconWebViewUrl.hashCode()
        result = 31 * result + infoIconTintColor.hashCode()
        result = 31 * result + infoIconUrlWebViewTitle.hashCode()
        result = 31 * result + infoIconAlignment.hashCode()
        result = 31 * result + shouldMakeEntireTextTappable.hashCode()
        result = 31 * result + shouldUnderlineSpannableText.hashCode()
        return result
    }

    override fun toString(): String {
        // Unlike the parent module's toString, strings are not quoted, so an empty URL prints
        // nothing after the equals sign.
        return "CommonDescriptionWithHeaderModuleExtras(rootContainerPaddingTopResId=$rootContainerPaddingTopResId, rootContainerPaddingBottomResId=$rootContainerPaddingBottomResId, shouldShowInfoIcon=$shouldShowInfoIcon, infoIconWebViewUrl=$infoIconWebViewUrl, infoIconTintColor=$infoIconTintColor, infoIconUrlWebViewTitle=$infoIconUrlWebViewTitle, infoIconAlignment=$infoIconAlignment, shouldMakeEntireTextTappable=$shouldMakeEntireTextTappable, shouldUnderlineSpannableText=$shouldUnderlineSpannableText)"
    }
}
