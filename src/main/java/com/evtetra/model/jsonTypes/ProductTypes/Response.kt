/*
 * Holds a code and name pair parsed by Gson and sends both nullable strings through a Parcel,
 * written and read in the same order.
 */
package com.evtetra.model.jsonTypes.ProductTypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Response(
        @SerializedName(value = "Code")
        private val code: String? = null,
        @SerializedName(value = "Name")
        private val name: String? = null
) : Parcelable {

    private val additionalProperties: MutableMap<String, Any> = hashMapOf()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            // Both parameters are nullable, so readString results go in directly and a null
            // written by writeToParcel comes back as null.
            return Response(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Response> = Creator()
    }
}
