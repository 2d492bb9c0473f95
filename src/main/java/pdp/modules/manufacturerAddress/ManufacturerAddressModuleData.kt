/*
 * A parcelable data item that carries the manufacturer address text under the fixed module
 * identifier.
 */
package pdp.modules.manufacturerAddress

import app.converter.ModuleItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManufacturerAddressModuleData(val manufacturerAddress: String) : ModuleItem("MFRADDRESS") {

    companion object
}
