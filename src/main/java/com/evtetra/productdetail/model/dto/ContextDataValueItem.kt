/*
 * Holds one context data entry's five optional strings, which Gson maps from the JSON keys above.
 * It copies them into and out of a Parcel so the entry can be passed between Android components.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContextDataValueItem(
    @SerializedName("DimensionLabel")
    private val dimensionLabel: String?,
    @SerializedName("Id")
    private val id: String?,
    @SerializedName("Key")
    private val key: String?,
    @SerializedName("Value")
    private val value: String?,
    @SerializedName("ValueLabel")
    private val valueLabel: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The field order here is the parcel format: createFromParcel reads the same five strings in
     * the same sequence, so adding or reordering a field means changing both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dimensionLabel)
        dest.writeString(id)
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(valueLabel)
    }

    companion object CREATOR : Parcelable.Creator<ContextDataValueItem> {

        override fun createFromParcel(parcel: Parcel): ContextDataValueItem {
            return ContextDataValueItem(
                dimensionLabel = parcel.readString(),
                id = parcel.readString(),
                key = parcel.readString(),
                value = parcel.readString(),
                valueLabel = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContextDataValueItem?> = arrayOfNulls(size)
    }
}
