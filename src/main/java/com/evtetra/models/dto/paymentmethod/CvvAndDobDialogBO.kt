package com.evtetra.models.dto.paymentmethod

import android.os.Parcel
import android.os.Parcelable

/**
 * Dialog with single input of Card CVV code and date of birth input.
 */
data class CvvAndDobDialogBO(
    /**
     * User entered CVV code. Default empty.
     */
    var cvvCode: String = "",
    /**
     * Flag to indicate if CVV code input is required.
     */
    val cvvCodeRequired: Boolean = false,
    /**
     * User entered date of birth month. Default -1.
     */
    var dateOfBirthMonth: Int = -1,
    /**
     * User entered date of birth day. Default -1.
     */
    var dateOfBirthDay: Int = -1,
    /**
     * Flag to indicate if date of birth input is required.
     */
    val dateOfBirthRequired: Boolean = false
) : Parcelable {

    /**
     * Pads to at least two digits, e.g. 7 gives "07"; the unset value -1 gives "-1".
     */
    private fun padTwoDigits(number: Int): String {
        return String.format("%02d", number)
    }

    /**
     * Method to generate String [DOB] from [dateOfBirthMonth] and [dateOfBirthDay]
     */
    fun formatDateOfBirth(): String =
            "$DEFAULT_YEAR-${padTwoDigits(dateOfBirthMonth)}-${padTwoDigits(dateOfBirthDay)}"

    /**
     * Whether the dialog came back with input: a dismissed dialog leaves the CVV empty and the
     * date of birth unset (-1).
     */
    fun isConfirmed() = cvvCode.isNotEmpty() || (dateOfBirthMonth != -1 && dateOfBirthDay != -1)

    /**
     * Validates input, ignores if input is not required.
     */
    fun isValid() = isCvvCodeValid() && isDateOfBirthValid()

    /**
     * Method indicates if CVV input [cvvCode] is valid. In case not required returns true.
     */
    fun isCvvCodeValid(): Boolean =
        !cvvCodeRequired || cvvCode.length in 3..4

    /**
     * Method indicates if Month input [dateOfBirthMonth] is valid. In case not required returns true.
     */
    fun isDateOfBirthMonthValid(): Boolean =
            !dateOfBirthRequired || dateOfBirthMonth in 1..12

    /**
     * Method indicates if Day input [dateOfBirthDay] is valid. In case not required returns true.
     */
    fun isDateOfBirthDayValid(): Boolean =
            !dateOfBirthRequired || dateOfBirthDay in 1..31

    /**
     * Method that validates if both Month [dateOfBirthMonth] and Day input [dateOfBirthDay] is valid.
     */
    fun isDateOfBirthValid(): Boolean =
            isDateOfBirthMonthValid() && isDateOfBirthDayValid()

    /**
     * Gives no special contents flags, so 0 is returned.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly; booleans go as 1 or 0 ints.
     */
    override fun writeToParcel(out: Parcel, param: Int) = out.run {
        writeString(cvvCode)
        writeInt(if (cvvCodeRequired) 1 else 0)
        writeInt(dateOfBirthMonth)
        writeInt(dateOfBirthDay)
        writeInt(if (dateOfBirthRequired) 1 else 0)
    }

    companion object {

        /**
         * Fixed year used only to fill the year slot; month 3 and day 9 give "2000-03-09".
         */
        private const val DEFAULT_YEAR = "2000"

        @JvmField
        val CREATOR: Parcelable.Creator<CvvAndDobDialogBO> = object : Parcelable.Creator<CvvAndDobDialogBO> {
            // Reads in write order: cvvCode, cvvCodeRequired, month, day, dateOfBirthRequired. Any
            // nonzero int reads as true.
            override fun createFromParcel(inp: Parcel) = inp.run {
                CvvAndDobDialogBO(
                        readString().orEmpty(),
                        readInt() != 0,
                        readInt(),
                        readInt(),
                        readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CvvAndDobDialogBO>(size)
        }
    }
}
