/*
 * Holds a product's preopen flag, selling and preopen date ranges, a nullable price-display flag
 * and a list of comment strings, and flattens them into an Android Parcel. writeToParcel and
 * PreopenDetailsCreator.createFromParcel must handle the fields in the same order and with the
 * same encoding, because a Parcel carries no field names.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PreopenDetails
    constructor(
        /**
         * Preopen indicator
         */
        var preOpen: Boolean = false,
        /**
         * Selling start date
         */
        var sellingStartDate: Date? = null,
        /**
         * Selling stop date
         */
        var sellingStopDate: Date? = null,
        /**
         * Preopen start date
         */
        var startDate: Date? = null,
        /**
         * Preopen end date
         */
        var endDate: Date? = null,
        /**
         * Indicator to determine whether to display product price
         */
        var priceToDisplay: Boolean? = false,
        /**
         * List of Preopen comments
         */
        var comments: List<String>? = emptyList(),
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            dest.writeInt(if (preOpen) 1 else 0)
            // writeSerializable accepts null and readSerializable then returns null, so the
            // nullable dates need no separate presence flag.
            dest.writeSerializable(sellingStartDate)
            dest.writeSerializable(sellingStopDate)
            dest.writeSerializable(startDate)
            dest.writeSerializable(endDate)
            // A presence int comes first so the nullable Boolean keeps all three states: null
            // writes 0, false writes 1 then 0, and true writes 1 then 1.
            if (priceToDisplay == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (priceToDisplay == true) 1 else 0)
            }
            // A null list is read back as null by createStringArrayList, and an empty list is read
            // back as an empty list.
            dest.writeStringList(comments)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PreopenDetails> = PreopenDetailsCreator()
        }

        class PreopenDetailsCreator : Parcelable.Creator<PreopenDetails> {
            /**
             * Reads in write order, and for priceToDisplay the second readInt runs only when the
             * presence flag is non-zero.
             */
            override fun createFromParcel(parcel: Parcel): PreopenDetails =
                PreopenDetails(
                    preOpen = parcel.readInt() != 0,
                    sellingStartDate = parcel.readSerializable() as Date?,
                    sellingStopDate = parcel.readSerializable() as Date?,
                    startDate = parcel.readSerializable() as Date?,
                    endDate = parcel.readSerializable() as Date?,
                    priceToDisplay = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    comments = parcel.createStringArrayList(),
                )

            override fun newArray(size: Int): Array<PreopenDetails?> = arrayOfNulls(size)
        }
    }
