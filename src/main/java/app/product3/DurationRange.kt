package app.product3

import android.os.Parcelable
import app.serialization.FieldAlias
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling for the constructor properties only.
 */
@Parcelize
class DurationRange(
    @FieldAlias("minimum")
    val minimum: Int? = null,
    @FieldAlias("maximum")
    val maximum: Int? = null,
    @FieldAlias("chronoUnit")
    val chronoUnit: String? = null,
) : Parcelable
