package app.checkout.modules

import app.converter.ModuleItem
import checkout.modules.CommonFieldModel
import checkout.modules.SwitchItemModel

/**
 * Read-only view over the modules of a form screen built by DirectDebitModulesBuilder.
 */
class ScreenModules(private val modules: List<ModuleItem>) {

    fun getInputModules(): List<CommonFieldModel> {
        return modules.filterIsInstance<CommonFieldModel>()
    }

    fun getModules(): List<ModuleItem> {
        return modules
    }

    /**
     * Uses the first switch whose initiatorId is UNSET_VALUE; with no such switch the terms count
     * as not agreed.
     */
    fun isAgreedToTerms(): Boolean {
        return modules.filterIsInstance<SwitchItemModel>()
            .find { it.hasUnsetValue() }?.selected ?: false
    }

    private fun SwitchItemModel.hasUnsetValue(): Boolean {
        return UNSET_VALUE == initiatorId
    }

    companion object {
        /**
         * Marks the terms switch; DirectDebitModulesBuilder creates its agreement switch with this
         * value so isAgreedToTerms can find it.
         */
        const val UNSET_VALUE = -1
    }
}
