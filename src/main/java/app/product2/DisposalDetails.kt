/*
 * Pairs an optional text with an optional url and round-trips both through a Parcel. Two instances
 * are equal when both strings match, nulls included.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

class DisposalDetails(
        private val text: String? = null,
        private val url: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return !(other !is DisposalDetails ||
                this.text != other.text ||
                this.url != other.url)
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an instance with both fields null hashes to 0.
        return (text?.hashCode() ?: 0) * 31 +
                (url?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DisposalDetails(text=$text, url=$url)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString and readString carry null themselves, so no presence flag is needed, but the
        // creator must read text before url to match.
        dest.writeString(text)
        dest.writeString(url)
    }

    class DisposalDetailsCreator : Parcelable.Creator<DisposalDetails> {
        override fun createFromParcel(parcel: Parcel): DisposalDetails {
            return DisposalDetails(
                    text = parcel.readString(),
                    url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DisposalDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DisposalDetailsCreator()
    }
}
