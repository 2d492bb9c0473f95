/*
 * Carries an optional list of string-to-string maps from the JSON key availability and flattens it
 * into a Parcel. The layout is a presence flag, the list size, then for each map its entry count
 * followed by key and value strings. createFromParcel reads these back in the same order.
 */
package com.evtetra.model.jsonTypes.ProductTypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AvailabilityIndexes (
    @SerializedName("availability")
    private val availability: List<Map<String,String>>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AvailabilityIndexes> {
        override fun createFromParcel(parcel: Parcel): AvailabilityIndexes {
            val availability: List<Map<String,String>>? = if(parcel.readInt()  == 0) null else
            List(parcel.readInt()) {
                val size: Int = parcel.readInt()
                val map = mutableMapOf<String?,String?>()
                for(x in 0 until size) {
                    // The key is read before the value, matching the write order. A map {a=x}
                    // arrives as count 1, then a, then x.
                    map[parcel.readString()] = parcel.readString()
                }
                // Keys and values come back typed nullable, and the unchecked cast does not
                // inspect them.
                @Suppress("UNCHECKED_CAST")
                map as Map<String,String>
            }

            return AvailabilityIndexes(availability)
        }

        override fun newArray(size: Int): Array<AvailabilityIndexes?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null list, 1 a present one followed by its size
        availability?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { map ->
                dest.writeInt(map.size)
                map.forEach { entry ->
                    dest.writeString(entry.key)
                    dest.writeString(entry.value)
                }
            }
        } ?: dest.writeInt(0)
    }
}
