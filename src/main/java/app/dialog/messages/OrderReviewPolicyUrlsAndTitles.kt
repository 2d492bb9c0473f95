package app.dialog.messages

import android.os.Parcel
import android.os.Parcelable
import androidx.core.util.Pair as Pair2

data class OrderReviewPolicyUrlsAndTitles(
    val privacyPolicyUrlAndTitle: Pair2<String, String>,
    val termsAndConditionsUrlAndTitle: Pair2<String, String>,
    val cancellationPolicyUrlAndTitle: Pair2<String, String>,
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel: privacy, terms, then
     * cancellation.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeValue(privacyPolicyUrlAndTitle)
        dest.writeValue(termsAndConditionsUrlAndTitle)
        dest.writeValue(cancellationPolicyUrlAndTitle)
    }

    override fun describeContents(): Int = 0

    class OrderReviewPolicyUrlsAndTitlesCreator :
        Parcelable.Creator<OrderReviewPolicyUrlsAndTitles> {
        /**
         * Values are read with this class's loader and cast unchecked, so a Parcel written in
         * another order fails at runtime.
         */
        override fun createFromParcel(parcel: Parcel): OrderReviewPolicyUrlsAndTitles =
            OrderReviewPolicyUrlsAndTitles(
                parcel.readValue(OrderReviewPolicyUrlsAndTitles::class.java.classLoader) as Pair2<String, String>,
                parcel.readValue(OrderReviewPolicyUrlsAndTitles::class.java.classLoader) as Pair2<String, String>,
                parcel.readValue(OrderReviewPolicyUrlsAndTitles::class.java.classLoader) as Pair2<String, String>,
            )

        override fun newArray(size: Int): Array<OrderReviewPolicyUrlsAndTitles?> = arrayOfNulls(size)
    }

    /**
     * Android finds the creator through a static CREATOR field, which is why JvmField is used.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderReviewPolicyUrlsAndTitles> =
            OrderReviewPolicyUrlsAndTitlesCreator()
    }
}
