/*
 * Holds the campaign type, product number and sku for one inline campaign module. It turns these
 * into an inline view label and carries them across a Parcel. Equality and hash code use only
 * these three values, and the module id ends with that hash, so equal items get the same id.
 */
package campaign.inline

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import com.garnora.granifysdk.campaigns.inlineView.GranifyInlineViewLabel

class InlineCampaignModuleData(
    val type: CampaignType = CampaignType.PRODUCTDETAIL,
    val productNumber: String? = null,
    val sku: String? = null
) : ModuleItem() {
    init {
        moduleType = "GRANIFY_INLINE_CAMPAIGN_MODULE_IDENTIFIER"
        // Calling hashCode in init works here because the constructor properties it reads are
        // already assigned at this point.
        moduleId = "GRANIFY_INLINE_CAMPAIGN_MODULE_IDENTIFIER${hashCode()}"
    }

    fun toLabel() = GranifyInlineViewLabel(type.label, productNumber, sku)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineCampaignModuleData) return false
        if (type != other.type) return false
        if (productNumber != other.productNumber) return false
        if (sku != other.sku) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null part adds 0, so (PRODUCTDETAIL, null, null) hashes to type.hashCode() * 961.
        result = result * 31 + (productNumber?.hashCode() ?: 0)
        result = result * 31 + (sku?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "GranifyInlineCampaignModuleData(type=$type, productNumber=$productNumber, sku=$sku)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InlineCampaignModuleData> {
            // Reads values in the order writeToParcel writes them. A null type name throws, and a
            // name that matches no CampaignType constant makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = InlineCampaignModuleData(
                CampaignType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<InlineCampaignModuleData>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the enum name, not its label, because createFromParcel reads it back with
        // valueOf.
        dest.writeString(type.name)
        dest.writeString(productNumber)
        dest.writeString(sku)
    }
}
