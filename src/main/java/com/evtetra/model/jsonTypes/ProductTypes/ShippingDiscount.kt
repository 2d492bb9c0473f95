/*
 * Holds a shipping discount's code and name, which Gson fills from the JSON keys "Code" and
 * "Name", and makes the object Parcelable. writeToParcel writes code first and then name, and
 * CREATOR reads them back in that order, so the two must stay matched.
 */
package com.evtetra.model.jsonTypes.ProductTypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingDiscount(
    @SerializedName("Code")
    private val code: String? = null,

    @SerializedName("Name")
    private val name: String? = null
) : Parcelable {

    private val additionalProperties: MutableMap<String, Any> =
        HashMap()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingDiscount> =
            object : Parcelable.Creator<ShippingDiscount> {
                // Reads two nullable strings in write order, so the first becomes code and the
                // second name; a null that writeString wrote comes back as null.
                override fun createFromParcel(parcel: Parcel): ShippingDiscount =
                    ShippingDiscount(
                        parcel.readString(),
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<ShippingDiscount?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
