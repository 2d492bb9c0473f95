/*
 * Holds one tag on an asset, an optional style type and value, which Gson reads from JSON and
 * which is parceled inside AssetDTO's tag list.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AssetTagDTO(
    @field:SerializedName("type")
    val type: ProductStyleTypeDTO? = null,
    @field:SerializedName("value")
    val value: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the enum name, or only 0 when type is null; the Creator reads the
        // marker first and calls valueOf only when it is non-zero.
        type?.let { styleType ->
            parcel.writeInt(1)
            parcel.writeString(styleType.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AssetTagDTO> {
        override fun createFromParcel(parcel: Parcel): AssetTagDTO {
            return AssetTagDTO(
                type = if (parcel.readInt() != 0) ProductStyleTypeDTO.valueOf(parcel.readString()!!) else null,
                value = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AssetTagDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * AssetDTO.Creator calls this directly for each tag.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AssetTagDTO> = Creator()
    }
}
