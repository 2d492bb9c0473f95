package app.registration.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A further name of the customer or of an address, such as a katakana name, tagged with its type
 * (e.g. "kanaName", "kanaSurname").
 */
@Parcelize
data class AlternateNameBO(
    val type: String,
    val name: String,
) : Parcelable {

    /**
     * A name left blank on the form is kept but not sent.
     */
    val isActive: Boolean
        get() = name.isNotBlank()
}
