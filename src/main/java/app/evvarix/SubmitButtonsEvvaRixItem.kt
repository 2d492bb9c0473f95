/*
 * Checkout module with no data of its own, tagged by a fixed identifier. It writes one placeholder
 * int to a Parcel, and the creator reads that int, discards it and builds a fresh instance.
 */
package app.evvarix

import android.os.Parcel
import android.os.Parcelable
import checkout.modules2.CheckoutModule

class SubmitButtonsEvvaRixItem : CheckoutModule("CHECKOUT_TILA_DISCLOSURE_SUBMIT_BUTTONS_MODULE_IDENTIFIER"), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // createFromParcel reads back exactly this one int, so the writer and the reader have to
        // change together.
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SubmitButtonsEvvaRixItem> = SubmitButtonsEvvaRixItemCreator()
    }

    class SubmitButtonsEvvaRixItemCreator : Parcelable.Creator<SubmitButtonsEvvaRixItem> {

        override fun createFromParcel(parcel: Parcel): SubmitButtonsEvvaRixItem {

            parcel.readInt()

            return SubmitButtonsEvvaRixItem()
        }

        override fun newArray(size: Int): Array<SubmitButtonsEvvaRixItem?> {
            return arrayOfNulls(size)
        }
    }
}
