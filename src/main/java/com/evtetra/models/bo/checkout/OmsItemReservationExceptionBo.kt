/*
 * Describes one item whose inventory reservation is reported with requested and reserved
 * quantities, a status and display data, and passes it through a Parcel. The status travels as its
 * enum name and is restored with valueOf.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcel
import android.os.Parcelable

data class OmsItemReservationExceptionBo(
    val index: Int,
    val requestedQuantity: Int,
    val reservedQuantity: Int,
    private val status: OmsItemReservationStatus,
    val sku: String,
    val imageUrl: String,
    val name: String,
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<OmsItemReservationExceptionBo> {
            // Reads three ints and then four strings in write order. Each string is asserted
            // non-null, so a null there throws NullPointerException. A status name that is not a
            // constant makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                OmsItemReservationExceptionBo(
                    readInt(),
                    readInt(),
                    readInt(),
                    OmsItemReservationStatus.valueOf(readString()!!),
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OmsItemReservationExceptionBo?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(index)
            writeInt(requestedQuantity)
            writeInt(reservedQuantity)
            // Writing name rather than ordinal keeps the valueOf lookup in createFromParcel
            // matching.
            writeString(status.name)
            writeString(sku)
            writeString(imageUrl)
            writeString(name)
        }
    }
}
