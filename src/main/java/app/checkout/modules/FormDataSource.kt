/*
 * Wraps a form's module list and finds its submit button by moduleId.
 */
package app.checkout.modules

import app.converter.ModuleItem
import checkout.modules.CheckoutSubmitButtonItem as CommonSubmitButtonModel

class FormDataSource(val moduleDataList: List<ModuleItem>)
{
    /** The module list, as the create-account mediator reads it. */
    fun modules(): List<ModuleItem> = moduleDataList

    fun findSubmitButton(): CommonSubmitButtonModel?
    {
        for (moduleData in moduleDataList)
        {
            // The cast is unchecked, so a module with this id but another type throws
            // ClassCastException instead of returning null.
            if ("CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER" == moduleData.moduleId) return moduleData as CommonSubmitButtonModel
        }
        return null
    }
}
