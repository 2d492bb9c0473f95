/*
 * Removes a sold-out reservation module from a checkout module list. Once no sold-out module is
 * left, it also strips the common text modules that carry the inventory allocation section id. The
 * list is changed in place and also returned, so calls can be chained.
 */
@file:JvmName("OmsSectionFilter")

package checkout.oms

import checkout.modules.CommonTextViewModel
import app.converter.ModuleItem
import app.factory.mediator.OmsItemReservationSoldOutModuleData

private fun removeInventoryAllocationSections(modules: MutableList<ModuleItem>) {
    modules.removeAll { item ->
        item is CommonTextViewModel && item.moduleId == "COMMON_SINGLE_TEXT_OMS_INVENTORY_ALLOCATION_SECTION_ID"
    }
}

fun MutableList<ModuleItem>.removeModuleData(
    moduleData: OmsItemReservationSoldOutModuleData
) : MutableList<ModuleItem> {
    remove(moduleData)

    // The allocation section only goes once no sold-out module remains
    if(count { it is OmsItemReservationSoldOutModuleData } == 0) {
        removeInventoryAllocationSections(this)
    }

    return this
}
