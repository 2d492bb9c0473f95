/*
 * Describes a checkout module with a header resource, Spanned content, a page id, two link-click
 * strings for the expanded and collapsed states, and a mutable contentExpanded flag. All Parcel
 * handling goes through the companion ParcelHelper: writeToParcel calls ParcelHelper.write, and
 * the nested Creator exposed as CREATOR calls ParcelHelper.read, so the field order is kept in one
 * pair of functions. Content uses TextUtils' CharSequence parceling rather than a plain string and
 * is cast back to Spanned on read. equals and hashCode include the parent and all nine fields.
 */
package checkout.modules

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.text.TextUtils
import app.resources4.ColorIds
import checkout.modules2.CheckoutModule

/**
 * Module Carrying model for the Expandable Text Line modules.
 * @param headerResId Res ID to the header.
 * @param content Text content.
 * @param pageId The id of the page.
 * @param linkClickContentExpanded The link click to be fired if link is clicked.
 * @param linkClickContentCollapsed The link click to be fired if link is clicked.
 * @param headerStyle The style to be applied to the header.
 * @param contentStyle The style to be applied to the description.
 * @param parentContainerBackgroundDrawableResId The background drawable resId for the entire parent container
 */
class CommonExpandableTextModel(
    val headerResId: Int,
    val content: Spanned,
    val pageId: String,
    val linkClickContentExpanded: String,
    val linkClickContentCollapsed: String,
    val headerStyle: Int = ColorIds.defaultHeaderStyle,
    val contentStyle: Int = ColorIds.defaultContentStyle,
    val parentContainerBackgroundDrawableResId: Int = 0,
    var contentExpanded: Boolean = false
) : CheckoutModule("COMMON_EXPANDABLE_TEXT_MODULE_IDENTIFIER"), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = ParcelHelper.write(this, parcel, flags)

    companion object ParcelHelper {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonExpandableTextModel> = Creator()

        // Reads must mirror write, and named arguments are evaluated in the order shown. Null
        // strings become "", and contentExpanded is true only for exactly 1, unlike the != 0 test
        // used by the other models.
        fun read(parcel: Parcel): CommonExpandableTextModel = CommonExpandableTextModel(
            headerResId = parcel.readInt(),
            content = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) as Spanned,
            pageId = parcel.readString() ?: "",
            linkClickContentExpanded = parcel.readString() ?: "",
            linkClickContentCollapsed = parcel.readString() ?: "",
            headerStyle = parcel.readInt(),
            contentStyle = parcel.readInt(),
            parentContainerBackgroundDrawableResId = parcel.readInt(),
            contentExpanded = 1 == parcel.readInt()
        )

        // Content is written before the three strings, so read must take it with
        // CHAR_SEQUENCE_CREATOR at the same point, or every later value is misaligned.
        fun write(model: CommonExpandableTextModel, parcel: Parcel, flags: Int) {
            parcel.writeInt(model.headerResId)
            TextUtils.writeToParcel(model.content, parcel, flags)
            parcel.writeString(model.pageId)
            parcel.writeString(model.linkClickContentExpanded)
            parcel.writeString(model.linkClickContentCollapsed)
            parcel.writeInt(model.headerStyle)
            parcel.writeInt(model.contentStyle)
            parcel.writeInt(model.parentContainerBackgroundDrawableResId)
            // Written as 1 or 0, which read maps back through its == 1 check.
            parcel.writeInt(if (model.contentExpanded) 1 else 0)
        }
    }

    /**
     * Stateless; each instance only delegates to ParcelHelper.read, and CREATOR holds one shared
     * instance.
     */
    class Creator: Parcelable.Creator<CommonExpandableTextModel> {
        override fun createFromParcel(source: Parcel): CommonExpandableTextModel {
            return ParcelHelper.read(source)
        }

        override fun newArray(size: Int): Array<CommonExpandableTextModel?> {
            return arrayOfNulls(size)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CommonExpandableTextModel

        if (headerResId != other.headerResId) return false
        // Relies on the content object's own equals implementation.
        if (content != other.content) return false
        if (pageId != other.pageId) return false
        if (linkClickContentExpanded != other.linkClickContentExpanded) return false
        if (linkClickContentCollapsed != other.linkClickContentCollapsed) return false
        if (headerStyle != other.headerStyle) return false
        if (contentStyle != other.contentStyle) return false
        if (parentContainerBackgroundDrawableResId != other.parentContainerBackgroundDrawableResId) return false
        // contentExpanded is mutable, so toggling it changes both equality and the hash, and an
        // instance stored as a hash key would no longer be found.
        if (contentExpanded != other.contentExpanded) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeded from the parent's hash, then each field is mixed in as 31 * result + value.
        // Resource ints are added directly, while strings and content add their own hash codes.
        var result = super.hashCode()
        result = 31 * result + headerResId
        result = 31 * result + content.hashCode()
        result = 31 * result + pageId.hashCode()
        result = 31 * result + linkClickContentExpanded.hashCode()
        result = 31 * result + linkClickContentCollapsed.hashCode()
        result = 31 * result + headerStyle
        result = 31 * result + contentStyle
        result = 31 * result + parentContainerBackgroundDrawableResId
        result = 31 * result + contentExpanded.hashCode()
        return result
    }
}
