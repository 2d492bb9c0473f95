package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import app.serialization.c_2

/**
 * Parcelable DTO with five nullable strings; field order in writeToParcel and createFromParcel
 * must stay identical.
 */
data class ContextDataValueItem(
    @c_2("DimensionLabel")
    private val dimensionLabel: String?,
    @c_2("Id")
    private val id: String?,
    @c_2("Key")
    private val key: String?,
    @c_2("Value")
    private val value: String?,
    @c_2("ValueLabel")
    private val valueLabel: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Order here defines the parcel layout; adding a field means adding it at the same position on
     * both sides.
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
