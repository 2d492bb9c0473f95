/*
 * Holds three pairs of strings and makes them Parcelable by hand. writeToParcel flattens the pairs
 * into six strings in a fixed order, and the nested creator rebuilds the pairs by reading that
 * same order back. The CREATOR field exposes that creator to the Parcelable framework.
 */
package app.dialog.messages

import android.os.Parcel
import android.os.Parcelable
import androidx.core.util.Pair as Pair2

data class OrderReviewPolicyUrlsAndTitles(
    val privacyPolicyUrlAndTitle: Pair2<String, String>,
    val termsAndConditionsUrlAndTitle: Pair2<String, String>,
    val cancellationPolicyUrlAndTitle: Pair2<String, String>,
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The order here, first then second for privacy, terms and cancellation, must match the
        // reads in createFromParcel.
        dest.writeString(privacyPolicyUrlAndTitle.first)
        dest.writeString(privacyPolicyUrlAndTitle.second)
        dest.writeString(termsAndConditionsUrlAndTitle.first)
        dest.writeString(termsAndConditionsUrlAndTitle.second)
        dest.writeString(cancellationPolicyUrlAndTitle.first)
        dest.writeString(cancellationPolicyUrlAndTitle.second)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    class OrderReviewPolicyUrlsAndTitlesCreator :
        Parcelable.Creator<OrderReviewPolicyUrlsAndTitles> {
        /**
         * Values are read as strings in sequence, so a Parcel written in another order yields
         * wrong values.
         */
        override fun createFromParcel(parcel: Parcel): OrderReviewPolicyUrlsAndTitles =
            OrderReviewPolicyUrlsAndTitles(
                Pair2(parcel.readString()!!, parcel.readString()!!),
                Pair2(parcel.readString()!!, parcel.readString()!!),
                Pair2(parcel.readString()!!, parcel.readString()!!),
            )

        /**
         * Each slot starts null; the framework fills the slots.
         */
        override fun newArray(size: Int): Array<OrderReviewPolicyUrlsAndTitles?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which Android looks up by name to unparcel
         * this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderReviewPolicyUrlsAndTitles> =
            OrderReviewPolicyUrlsAndTitlesCreator()
    }
}
