/*
 * Enum of asset type codes, with both mixed-case and upper-case constant names, that is parceled
 * by its exact name; Asset writes it after a presence flag.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

// This class represents the asset type code

enum class TypeCode:Parcelable {
        Regular,
        Swatch,
        Zoom,
        THUMBNAIL_IMAGE,
        LLCMSFLASH,
        LLSHOWCLIP,
        SHOWCLIP,
        PDINC,
        DSCLHTML,
        MOREINFOTAB,
        SIZEGUIDE,
        MOREINFOPDF,
        INGHTML,
        GRMTSPEC,
        INGREDIENTS;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class TypeCodeCreator: Parcelable.Creator<TypeCode> {
        override fun createFromParcel(parcel: Parcel): TypeCode {
            // valueOf matches names case-sensitively, so Swatch will not read as SWATCH, and an
            // unknown or renamed constant throws IllegalArgumentException.
            return TypeCode.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TypeCode?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeCode> = TypeCodeCreator()
    }
}
