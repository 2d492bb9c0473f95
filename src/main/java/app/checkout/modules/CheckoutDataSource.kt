/*
 * Holds the fiscal-code form's modules and finds its submit button and fiscal code field by type.
 */
package app.checkout.modules

import app.converter.ModuleItem
import checkout.modules.CommonFieldModel
import checkout.modules.CheckoutSubmitButtonItem as CommonSubmitButtonModel

class CheckoutDataSource(val modules: List<ModuleItem>)
{
    fun findSubmitButton(): CommonSubmitButtonModel? {
        return modules.firstOrNull { it is CommonSubmitButtonModel } as? CommonSubmitButtonModel
    }

    fun findFiscalCodeModule(): CommonFieldModel? {
        // This matches the fieldType that CheckoutFormBuilder.addFiscalCodeField sets.
        return modules.firstOrNull { it is CommonFieldModel && it.fieldType == "FISCAL_CODE_TYPE" } as? CommonFieldModel
    }
}
