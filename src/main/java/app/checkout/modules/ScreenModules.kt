/*
 * Wraps the direct debit form modules and answers two questions about them: which modules are text
 * input fields, and whether the terms switch is on.
 */
package app.checkout.modules

import app.converter.ModuleItem
import checkout.modules.CommonFieldModel
import checkout.modules.SwitchItemModel

class ScreenModules(private val modules: List<ModuleItem>) {

    fun getInputModules(): List<CommonFieldModel> {
        return modules.filterIsInstance<CommonFieldModel>()
    }

    fun getModules(): List<ModuleItem> {
        return modules
    }

    /** The input modules and the terms check under the names the direct debit mediator and converter use. */
    val inputModules: List<CommonFieldModel>
        @JvmName("inputModules") get() = getInputModules()

    /**
     * Returns the same list as getInputModules, filtered again on every call.
     */
    fun fields(): List<CommonFieldModel> = getInputModules()

    fun canSubmit(): Boolean = isAgreedToTerms()

    fun isAgreedToTerms(): Boolean {
        // Reads the first switch whose initiatorId equals UNSET_VALUE; with no such switch the
        // answer is false.
        return modules.filterIsInstance<SwitchItemModel>()
            .find { it.hasUnsetValue() }?.selected ?: false
    }

    private fun SwitchItemModel.hasUnsetValue(): Boolean {
        return UNSET_VALUE == initiatorId
    }

    companion object {
        const val UNSET_VALUE = -1
    }
}
