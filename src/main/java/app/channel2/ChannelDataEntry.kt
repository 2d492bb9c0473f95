/*
 * Holds one channel record read from JSON by its Gson field names and passed between Android
 * components as a Parcelable. The getters turn absent values into defaults, and channelType, which
 * is not serialized, only changes what getSalesDivisionOrDefault reports.
 */
package app.channel2

import android.os.Parcelable
import app.channel.ChannelStreamEntry
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelDataEntry(
    @JvmField @SerializedName("ID") val id: String? = null,
    @JvmField @SerializedName("DisplayImageUrl") val displayImageUrl: String? = null,
    @JvmField @SerializedName("DisplayText") val displayText: String? = null,
    @JvmField @SerializedName("HasIROA") val hasIROA: Boolean? = false,
    @JvmField @SerializedName("SalesDivision") val salesDivision: String? = null,
    @JvmField @SerializedName("ShoppingCategory") val shoppingCategory: String? = null,
    @JvmField @SerializedName("Stream") val streamTypes: List<ChannelStreamEntry>? = null,
    @Transient @JvmField val channelType: ChannelType? = null,
) : Parcelable {

    enum class ChannelType(private val channelId: String) {
        MAIN("MAIN"), BEAUTY("BEAUTY"), STYLE("STYLE"), EXTRA("EXTRA"), PLUS("PLUS");
    }

    /**
     * A null hasIROA counts as false.
     */
    fun getHasIroa() = hasIROA ?: false
    fun getSalesDivisionOrDefault() = when {
        // A PLUS channel gets this fixed division whatever salesDivision holds, and other types
        // fall back to an empty string when it is null.
        channelType == ChannelType.PLUS -> "qvc"
        else -> salesDivision.orEmpty()
    }

    fun getStreamTypes() = this.streamTypes ?: emptyList()

    companion object
}
