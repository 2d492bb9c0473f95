package app.registration.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An alternate name of the customer, such as a kana first name or surname: its type and the name.
 * A name left blank is not active and is not sent.
 */
@Parcelize
data class AlternateNameBO(
    @JvmField var type: String? = null,
    @JvmField var name: String? = null,
) : Parcelable {
    val isActive: Boolean
        get() = !name.isNullOrBlank()
}
