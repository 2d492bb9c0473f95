/*
 * Flattens a product asset into an Android Parcel and rebuilds it from one. Fields go in the order
 * type, url, sequence, id, provider, description, tags, title, typeCode, relationshipType, and the
 * creator must read them in that same order. The nullable tag list and type code each get a
 * leading int flag, 1 when present and 0 when null, while nullable strings go through writeString
 * directly.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

// This class represents a product asset
data class Asset(val type: AssetType,
                 val url: String,
                 val sequence: Int,
                 val id: String?,
                 val provider: String?,
                 val description: String?,
                 val tags: List<AssetTag>?,
                 val title: String?,
                 val typeCode: TypeCode?,
                 val relationshipType: String?):Parcelable
{
    /**
     * The asset's type code, which the caller expects to be set.
     */
    fun requireTypeCode(): TypeCode = requireNotNull(typeCode)

    // Every field written here must be read at the same position in AssetCreator.createFromParcel,
    // or each later field is read from the wrong offset.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        type.writeToParcel(parcel,flags)
        parcel.writeString(url)
         parcel.writeInt(sequence)
        parcel.writeString(id)
        parcel.writeString(provider)
        parcel.writeString(description)


         // Non-null tags write 1, then the count, then each tag; a null list writes only 0. An
         // empty list writes 1 then 0 and reads back as an empty list, not null.
         tags?.let {
             parcel.writeInt(1)
             parcel.writeInt(tags.size)

             tags.forEach { tag ->
                 tag.writeToParcel(parcel,flags)
             }
         } ?: run {
             parcel.writeInt(0)
         }
          parcel.writeString(title)

         typeCode?.let {
             parcel.writeInt(1)
            typeCode.writeToParcel(parcel,flags)
        }
            ?: run {
                parcel.writeInt(0)
            }

        parcel.writeString(relationshipType)
    }

    override fun describeContents(): Int {
        return 0;
    }

    class AssetCreator: Parcelable.Creator<Asset>  {
        override fun createFromParcel(parcel: Parcel): Asset {

            val type = AssetType.CREATOR.createFromParcel(parcel)

            // The !! throws NullPointerException if a null string is read where url is expected.
            val url = parcel.readString()!!
            val sequence = parcel.readInt()
            val id = parcel.readString()
            val provider = parcel.readString()
            val desctription = parcel.readString()


            val tagExist = parcel.readInt() // 0 represents Null, otherwise Not null
            var tags:MutableList<AssetTag>? = null

            if(tagExist != 0) {
                val tagSize = parcel.readInt()
                tags = ArrayList(tagSize)
                // Consumes exactly tagSize tag records, so title is then read at the right offset.
                repeat(tagSize) {
                    val tag = AssetTag.CREATOR.createFromParcel(parcel)
                    tags.add(tag)
                }

            }

            val title: String? = parcel.readString()

            val typeCodeExist = parcel.readInt()  // 0 represents Null, otherwise Not null
            var typeCode:TypeCode? = null

            if( typeCodeExist != 0 ) {
                typeCode = TypeCode.CREATOR.createFromParcel(parcel)
            }

            val relationship: String? = parcel.readString()

            return Asset(type, url, sequence, id, provider, desctription, tags, title, typeCode, relationship)
        }

        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Asset>  = AssetCreator()
    }
}
