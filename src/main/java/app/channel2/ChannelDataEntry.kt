package app.channel2

import android.os.Parcelable
import app.channel.ChannelStreamEntry
import app.serialization.FieldAlias
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelDataEntry(
    @JvmField @FieldAlias("ID") val id: String? = null,
    @JvmField @FieldAlias("DisplayImageUrl") val displayImageUrl: String? = null,
    @JvmField @FieldAlias("DisplayText") val displayText: String? = null,
    @JvmField @FieldAlias("HasIROA") val hasIROA: Boolean? = false,
    @JvmField @FieldAlias("SalesDivision") val salesDivision: String? = null,
    @JvmField @FieldAlias("ShoppingCategory") val shoppingCategory: String? = null,
    @JvmField @FieldAlias("Stream") val streamTypes: List<ChannelStreamEntry>? = null,
    @JvmField @FieldAlias("ID") val channelType: ChannelType? = null,
) : Parcelable {

    enum class ChannelType(private val channelId: String) {
        MAIN("MAIN"), BEAUTY("BEAUTY"), STYLE("STYLE"), EXTRA("EXTRA"), PLUS("PLUS");
    }

    /**
     * A null hasIROA is treated as false.
     */
    fun getHasIroa() = hasIROA ?: false
    /**
     * PLUS always reports "qvc" whatever salesDivision holds. Other channels report "" when
     * salesDivision is missing.
     */
    fun getSalesDivisionOrDefault() = when {
        channelType == ChannelType.PLUS -> "qvc"
        else -> salesDivision.orEmpty()
    }

    fun getStreamTypes() = this.streamTypes ?: emptyList()

    companion object
}
