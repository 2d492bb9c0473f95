package app.registration.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One alternate (for example katakana) name of a customer or address, tagged with its type
 * ("kanaName", "kanaSurname").
 */
@Parcelize
data class AlternateNameBO(val type: String, val name: String) : Parcelable
