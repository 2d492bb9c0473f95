/*
 * Parcels one optional link text: writeToParcel writes linkText as a single string and the creator
 * reads that string back.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class ComponentItem2(val linkText: String? = null) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ComponentItem2> = ComponentItemCreator()
    }

    class ComponentItemCreator : Parcelable.Creator<ComponentItem2> {
        override fun createFromParcel(parcel: Parcel): ComponentItem2 {
            return ComponentItem2(
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ComponentItem2?> =
                arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(linkText)
        }
    }
}
