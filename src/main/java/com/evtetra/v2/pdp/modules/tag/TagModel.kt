/*
 * Holds one tag's name and background color and writes them to a Parcel as a string then an int,
 * which the creator reads back in that same order.
 */
package com.evtetra.v2.pdp.modules.tag

import android.os.Parcel
import android.os.Parcelable

data class TagModel(
    val tagName: String,
    val tagBackgroundColor: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tagName)
        dest.writeInt(tagBackgroundColor)
    }

    companion object {

        private class TagModelCreator : Parcelable.Creator<TagModel> {

            override fun createFromParcel(parcel: Parcel): TagModel {
                // The !! throws if the parcel holds a null string at this position.
                return TagModel(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<TagModel?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TagModel> = TagModelCreator()
    }
}
