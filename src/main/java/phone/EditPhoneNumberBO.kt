package phone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the edit-phone-number screen of the checkout is opened with (under
 * "BUNDLE_EDIT_PHONE_NUMBER_OBJECT_KEY"): the phone number to edit.
 */
@Parcelize
data class EditPhoneNumberBO(
    val phoneNumber: String = ""
) : Parcelable
