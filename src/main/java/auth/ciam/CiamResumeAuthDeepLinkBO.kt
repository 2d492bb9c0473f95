/*
 * Holds the jwt and acr value from a resume-authentication deep link and makes them Parcelable so
 * they can pass between Android components.
 */
package auth.ciam

import android.os.Parcel
import android.os.Parcelable

class CiamResumeAuthDeepLinkBO(val jwt: String, val acrValue: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(jwt)
            writeString(acrValue)
        }
    }

    override fun equals(other: Any?) = (other as? CiamResumeAuthDeepLinkBO)?.run {
        jwt == this@CiamResumeAuthDeepLinkBO.jwt && acrValue == this@CiamResumeAuthDeepLinkBO.acrValue
    } ?: false

    /**
     * Combines both fields, matching equals, so equal objects hash alike.
     */
    override fun hashCode() = 31 * jwt.hashCode() + acrValue.hashCode()

    override fun toString() = "CiamResumeAuthDeepLinkBO(jwt=$jwt, acrValue=$acrValue)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CiamResumeAuthDeepLinkBO> = ResumeAuthDeepLinkCreator()
    }

    class ResumeAuthDeepLinkCreator : Parcelable.Creator<CiamResumeAuthDeepLinkBO> {
        override fun createFromParcel(source: Parcel) = source.run {
            // Reads in the same order writeToParcel writes, jwt then acrValue; a null string read
            // back fails the !! check with an exception.
            CiamResumeAuthDeepLinkBO(readString()!!, readString()!!)
        }

        override fun newArray(size: Int): Array<CiamResumeAuthDeepLinkBO?> = arrayOfNulls(size)
    }
}
