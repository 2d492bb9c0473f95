/*
 * Shared module item for a product-detail line spacer, identified by its own hash code.
 */
package app.factory.config

import app.converter.ModuleItem

object ProductDetailSpacerModuleData : ModuleItem() {

    init {
        moduleType = "PRODUCTDETAIL_MODULE_LINE_SPACER"

        moduleId = hashCode().toString()
    }

}
