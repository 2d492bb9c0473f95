/*
 * Holds the settings for a checkout row of text with an optional image, and registers with
 * ExpandableModule under a fixed identifier string. It defines value equality over its five fields
 * on top of the parent's equality. It writes and restores those fields through a Parcel in one
 * fixed order.
 */
package checkout.modules

import android.os.Parcel
import android.os.Parcelable
import app.checkout.module.ExpandableModule

class CommonImageWithTextModel(
    val textStyle: Int = 0,
    val textRes: Int = 0,
    val text: String = "",
    val imageDrawable: Int = 0,
    val imageTint: Int = 0
) : ExpandableModule(
    "CHECKOUT_COMMON_IMAGE_WITH_TEXT_MODULE_IDENTIFIER",
    true
) {

    /** The image shows only when the row has an image resource. */
    val imageVisible: Boolean
        get() = imageDrawable != 0

    /**
     * javaClass is compared rather than using is, so a subclass instance never equals this class,
     * and the parent's equals must also agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }

        other as CommonImageWithTextModel

        if (textStyle != other.textStyle) return false
        if (textRes != other.textRes) return false
        if (text != other.text) return false
        if (imageDrawable != other.imageDrawable) return false
        if (imageTint != other.imageTint) return false

        return true
    }

    /**
     * Mixes the same five fields as equals into the parent's hash, so equal models give equal
     * hashes; a field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + textStyle
        result = 31 * result + textRes
        result = 31 * result + text.hashCode()
        result = 31 * result + imageDrawable
        result = 31 * result + imageTint
        return result
    }

    /**
     * Only these five values are written, in this order; createFromParcel reads them back in the
     * same order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(textStyle)
        dest.writeInt(textRes)
        dest.writeString(text)
        dest.writeInt(imageDrawable)
        dest.writeInt(imageTint)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonImageWithTextModel> {
            override fun createFromParcel(parcel: Parcel): CommonImageWithTextModel {
                // text was written from a non-null String, so the !! holds for parcels made by
                // writeToParcel; a parcel out of step with that order throws instead.
                return CommonImageWithTextModel(
                    textStyle = parcel.readInt(),
                    textRes = parcel.readInt(),
                    text = parcel.readString()!!,
                    imageDrawable = parcel.readInt(),
                    imageTint = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CommonImageWithTextModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
