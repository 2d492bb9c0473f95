/*
 * Writes and reads an asset tag as an optional ProductVariantType, guarded by an int flag of 1 or
 * 0, followed by the nullable value string.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

// This class represents an asset tag

data class AssetTag(val type: ProductVariantType? = null,
                    val value: String? = null):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The flag tells createFromParcel whether ProductVariantType data follows, so a null type
        // takes only one int and value still lines up.
        type?.let {
            parcel.writeInt(1)
            type.writeToParcel(parcel,flags)
        }
            ?: run {
                parcel.writeInt(0)
            }

        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AssetTagCreator: Parcelable.Creator<AssetTag>  {
        override fun createFromParcel(parcel: Parcel): AssetTag {

            val hasType = parcel.readInt()
            var type: ProductVariantType? = null

            // Any non-zero flag counts as present, which matches the 1 written for a set type.
            if(hasType != 0) {
                type = ProductVariantType.CREATOR.createFromParcel(parcel)
            }

            val value = parcel.readString()


            return AssetTag(type , value)
        }

        override fun newArray(size: Int): Array<AssetTag?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetTag>  = AssetTagCreator()
    }
}
