/*
 * Wraps the phone form's modules. findPhoneModule returns the first CommonFieldModel with
 * fieldType PHONE_TYPE, or null.
 */
package app.checkout.modules

import app.converter.ModuleItem
import checkout.modules.CommonFieldModel

class PhoneModuleDataSource(val modules: List<ModuleItem>)
{
    fun findPhoneModule(): CommonFieldModel? {
        return modules.firstOrNull { it is CommonFieldModel && it.fieldType == "PHONE_TYPE" } as? CommonFieldModel
    }
}
