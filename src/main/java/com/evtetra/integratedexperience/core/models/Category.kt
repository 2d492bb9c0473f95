/*
 * Holds a category id and name and flattens them into a Parcel; the Creator must read the two
 * strings in the same order that writeToParcel writes them.
 */
package com.evtetra.integratedexperience.core.models

import android.os.Parcel
import android.os.Parcelable

data class Category(val categoryId: String, val name: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<Category> {

        override fun createFromParcel(parcel: Parcel): Category {
            // The non-null assertions make a null string in the parcel throw instead of producing
            // a Category.
            return Category(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}
