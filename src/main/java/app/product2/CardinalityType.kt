/*
 * Defines four cardinality kinds and makes them Parcelable, so a constant can be written into an
 * Android Parcel and restored by name.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

enum class CardinalityType(private val value: String) :
    Parcelable {
    C111("C1:1:1"),
    C11N("C1:1:N"),
    C1N1("C1:N:1"),
    C1NN("C1:N:N");


    companion object CREATOR : Parcelable.Creator<CardinalityType> {
        override fun createFromParcel(parcel: Parcel): CardinalityType {
            return CardinalityType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardinalityType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, such as C11N, which valueOf in createFromParcel can resolve.
        parcel.writeString(name)
    }
}
