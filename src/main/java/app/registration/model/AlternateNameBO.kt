package app.registration.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One alternate name of the customer (e.g. a kana first name or surname), keyed by its type.
 * A name counts as active while it carries text; inactive names are not sent.
 */
@Parcelize
data class AlternateNameBO(
    val type: String,
    val name: String,
) : Parcelable {
    val isActive: Boolean
        get() = name.isNotBlank()
}
