/*
 * Holds a product's special-price code, optional description and optional start and end times,
 * stored as epoch seconds so the class can be serialized and passed through an Android Parcel.
 * OffsetDateTime values enter through the secondary constructor and come back from the getters.
 * writeToParcel and Creator.createFromParcel must keep the same field order and the same null
 * flags.
 */
package com.evtetra.integratedexperience.core.models.products

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.serialization.Serializable

/**
 * Special price data for a product.
 *
 * @property specialPriceStartTimestamp Timestamp of when the special price starts (null if not available). Epoch seconds.
 * @property specialPriceEndTimestamp Timestamp of when the special price ends (null if not available). Epoch seconds.
 */
@Serializable
data class ProductSpecialPriceType constructor(
    val code: String,
    val description: String?,
    val specialPriceStartTimestamp: Long?,
    val specialPriceEndTimestamp: Long?,
) : Parcelable {
    /**
     * Only the instant is kept, not the offset, so 10:00+02:00 comes back from the getters as
     * 08:00Z.
     */
    constructor(
        code: String,
        description: String?,
        specialPriceStartTime: OffsetDateTime?,
        specialPriceEndTime: OffsetDateTime?,
    ):this(
        code = code,
        description = description,
        specialPriceStartTimestamp = specialPriceStartTime?.toEpochSecond(),
        specialPriceEndTimestamp = specialPriceEndTime?.toEpochSecond()
    )

    /**
     * Builds the time in UTC from the stored seconds, so a stored value of 0 gives
     * 1970-01-01T00:00Z, and a null timestamp gives null.
     */
    fun getSpecialPriceEndTime(): OffsetDateTime? {
        return specialPriceEndTimestamp?.let {
            Instant.ofEpochSecond(it).atOffset(ZoneOffset.UTC)
        }
    }

    fun getSpecialPriceStartTime(): OffsetDateTime? {
        return specialPriceStartTimestamp?.let {
            Instant.ofEpochSecond(it).atOffset(ZoneOffset.UTC)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)

        // Each nullable timestamp is written as an int flag, 0 for absent and 1 for present, and
        // only a present value is followed by its long.
        if (specialPriceStartTimestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(specialPriceStartTimestamp)
        }
        if (specialPriceEndTimestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(specialPriceEndTimestamp)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSpecialPriceType> = Creator()
    }

    class Creator : Parcelable.Creator<ProductSpecialPriceType> {
        override fun createFromParcel(parcel: Parcel): ProductSpecialPriceType {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order
            // exactly: code, description, then a flag and an optional long for start and again for
            // end.
            return ProductSpecialPriceType(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
            )
        }

        override fun newArray(size: Int): Array<ProductSpecialPriceType?> {
            return arrayOfNulls(size)
        }
    }
}
