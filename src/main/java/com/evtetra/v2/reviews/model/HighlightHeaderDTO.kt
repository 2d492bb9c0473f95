/*
 * Parcels a list of review highlights together with whether they are pros or cons, written as a
 * count, then each highlight in order, then the enum name.
 */
package com.evtetra.v2.reviews.model

import android.os.Parcel
import android.os.Parcelable

data class HighlightHeaderDTO(
    val highlights: List<ReviewHighlights>,
    val proOrCon: ProOrCon
) : Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader how many highlight records to read before it reaches
        // the enum name.
        dest.writeInt(highlights.size)
        for (i in highlights){
            i.writeToParcel(dest, flags)
        }
        dest.writeString(proOrCon.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightHeaderDTO> = object : Parcelable.Creator<HighlightHeaderDTO> {
            override fun createFromParcel(source: Parcel): HighlightHeaderDTO {
                val intSize:Int = source.readInt()
                val list = mutableListOf<ReviewHighlights>()
                for(i in 0 until intSize) {
                    list.add(ReviewHighlights.CREATOR.createFromParcel(source))
                }

                // The name is read last, after all highlights; a null string throws at !!, and an
                // unknown name makes valueOf throw.
                return HighlightHeaderDTO(list, ProOrCon.valueOf(source.readString()!!))
            }

            override fun newArray(size: Int): Array<HighlightHeaderDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
