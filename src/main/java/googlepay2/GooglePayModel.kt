/*
 * Shows Google Pay as a CreditCardPayment with the Google Pay logo and makes it Parcelable.
 * writeToParcel writes five fields, and GooglePayModelCreator reads them back in the same order to
 * rebuild the model. Any change to one side must be made to the other.
 */
package googlepay2

import android.os.Parcel
import android.os.Parcelable
import app.resources4.DrawableIds

data class GooglePayModel(val googlePayInitiatorId: Int,
						  val googlePayTitle: String?,
						  val googlePayDisclaimer: String?,
						  val googlePayPositionInList: Int,
						  val isCheckMarked: Boolean)
	: CreditCardPayment(googlePayInitiatorId,
		DrawableIds.googlePayLogo,
		googlePayTitle,
		googlePayTitle,
		googlePayDisclaimer,
		isCheckMarked,
		false,
		googlePayPositionInList,
		false), Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GooglePayModel> = GooglePayModelCreator()
	}

	class GooglePayModelCreator : Parcelable.Creator<GooglePayModel> {
		override fun createFromParcel(parcel: Parcel): GooglePayModel {
			return GooglePayModel(
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt() != 0)
		}

		override fun newArray(size: Int): Array<GooglePayModel?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(googlePayInitiatorId)
		dest.writeString(googlePayTitle)
		dest.writeString(googlePayDisclaimer)
		dest.writeInt(googlePayPositionInList)
		// The Boolean is stored as 1 or 0, and the creator treats any nonzero int as true.
		dest.writeInt(if (isCheckMarked) 1 else 0)
	}
}
