/*
 * Nullable duration bounds with a unit string, made Parcelable by kotlinx parcelize so it can be
 * put in a Bundle.
 */
package app.product3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DurationRange(
    @SerializedName("minimum")
    val minimum: Int? = null,
    @SerializedName("maximum")
    val maximum: Int? = null,
    @SerializedName("chronoUnit")
    val chronoUnit: String? = null,
) : Parcelable
