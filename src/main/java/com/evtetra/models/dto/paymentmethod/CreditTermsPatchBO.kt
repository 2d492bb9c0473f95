/*
 * Carries a single credit-terms string as a Parcelable, writing it as the only parcel entry and
 * reading it back through CREATOR.
 */
package com.evtetra.models.dto.paymentmethod

import android.os.Parcel
import android.os.Parcelable

data class CreditTermsPatchBO(val creditTerms: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly one string, and createFromParcel reads in the same order, so adding a field
     * means changing both.
     */
    override fun writeToParcel(out: Parcel, param: Int) = out.run {
        writeString(creditTerms)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditTermsPatchBO> = object : Parcelable.Creator<CreditTermsPatchBO> {
            // readString returns a nullable value, while creditTerms is non-null in the
            // constructor, so a null reads as "".
            override fun createFromParcel(inp: Parcel): CreditTermsPatchBO = CreditTermsPatchBO(
                    inp.readString().orEmpty()
            )

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<CreditTermsPatchBO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
