/*
 * Models one product media asset that Gson reads from JSON and Android passes between components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so the two must change together. Tags are encoded through
 * AssetTagDTO's own parceling, and enums travel by constant name.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AssetDTO(
    @field:SerializedName("type")
    val type: AssetTypeDTO,
    @field:SerializedName("url")
    val url: String,
    @field:SerializedName("sequence")
    val sequence: Int,
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("provider")
    val provider: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("tags")
    val tags: List<AssetTagDTO>?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("typeCode")
    val typeCode: AssetTypeCodeDTO?,
    @field:SerializedName("relationshipType")
    val relationshipType: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by constant name; createFromParcel calls valueOf on it, which throws
        // for a name the enum no longer declares.
        parcel.writeString(type.name)
        parcel.writeString(url)
        parcel.writeInt(sequence)
        parcel.writeString(id)
        parcel.writeString(provider)
        parcel.writeString(description)
        // Null and empty lists stay distinct: null writes only 0, two tags write 1, 2 and then
        // each tag's fields, and an empty list writes 1, 0 and reads back as empty, not null.
        tags?.let { tagList ->
            parcel.writeInt(1)
            tagList.let {
                val size = tagList.size
                parcel.writeInt(size)
                tagList.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        // A 1/0 presence marker comes before the name, and createFromParcel checks it before
        // calling valueOf.
        typeCode?.let { code ->
            parcel.writeInt(1)
            parcel.writeString(code.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(relationshipType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AssetDTO> {
        override fun createFromParcel(parcel: Parcel): AssetDTO {
            // Reads in exactly the write order; the !! on type and url throws if the parcel holds
            // null there.
            return AssetDTO(
                type = AssetTypeDTO.valueOf(parcel.readString()!!),
                url = parcel.readString()!!,
                sequence = parcel.readInt(),
                id = parcel.readString(),
                provider = parcel.readString(),
                description = parcel.readString(),
                // a non-zero marker precedes the list size and its items
                tags = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<AssetTagDTO>(size).apply {
                        repeat(size) {
                            add(AssetTagDTO.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                title = parcel.readString(),
                typeCode = if (parcel.readInt() != 0) AssetTypeCodeDTO.valueOf(parcel.readString()!!) else null,
                relationshipType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AssetDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetDTO> = Creator()
    }
}
