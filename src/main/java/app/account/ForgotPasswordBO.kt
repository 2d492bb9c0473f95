/*
 * Carries the details of a forgot-password flow and makes them Parcelable so the object can be
 * passed between Android components. writeToParcel writes the eight strings in constructor order,
 * and CREATOR reads them back in that same order, so adding, removing or reordering a field means
 * changing both together.
 */
package app.account

import android.os.Parcel
import android.os.Parcelable

data class ForgotPasswordBO(
    @JvmField var id: String? = "",
    @JvmField var question: String? = "",
    @JvmField var answer: String? = "",
    @JvmField var questionTypeCode: String? = "",
    @JvmField var answerTypeCode: String? = "",
    @JvmField var firstName: String? = null,
    @JvmField var lastName: String? = null,
    @JvmField var phoneNumber: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(question)
            writeString(answer)
            writeString(questionTypeCode)
            writeString(answerTypeCode)
            writeString(firstName)
            writeString(lastName)
            writeString(phoneNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForgotPasswordBO> {

        override fun createFromParcel(parcel: Parcel): ForgotPasswordBO {
            return with(parcel) {
                // Arguments are positional, so the n-th readString fills the n-th constructor
                // parameter. A field written as null comes back as null, not as its default value.
                ForgotPasswordBO(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ForgotPasswordBO?> {
            return arrayOfNulls(size)
        }
    }
}
