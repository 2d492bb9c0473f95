/*
 * Holds the address-form module list and finds single fields in it. Most finders match a fixed
 * moduleId string and return the first hit cast to CheckoutMultiFieldModel, or null.
 * findModuleByIdentifier matches fieldType instead.
 */
package app.checkout.modules

import app.converter.ModuleItem
import checkout.modules.CheckoutMultiFieldModel

class CheckoutAddressDataSource(
    val moduleDatas: List<ModuleItem>,
    private val cityCountryIndex: Int,
    val uniqueSet: Set<Int>
)
{
    fun findAddressModule(): CheckoutMultiFieldModel? {
        // firstOrNull stops at the first id match. If that item is not a CheckoutMultiFieldModel,
        // the as? cast returns null even when a later item would fit, and the other id finders
        // behave the same way.
        return moduleDatas.firstOrNull { it.moduleId == "CHECKOUT_ADDRESS_MODULE_IDENTIFIER" } as? CheckoutMultiFieldModel
    }

    fun findFullNameModule(): CheckoutMultiFieldModel? {
        return moduleDatas.firstOrNull{ it.moduleId == "CHECKOUT_FULL_NAME_MODULE_IDENTIFIER" } as? CheckoutMultiFieldModel
    }

    fun findPhoneticNameModule(): CheckoutMultiFieldModel? {
        return moduleDatas.firstOrNull{ it.moduleId == "CHECKOUT_FULL_PHONETIC_NAME_MODULE_IDENTIFIER" } as? CheckoutMultiFieldModel
    }

    fun findProvinceAndCountryModule(): CheckoutMultiFieldModel? {
        return moduleDatas.firstOrNull { it.moduleId == "SHIPPING_PROVINCE_AND_COUNTRY_MODULE_IDENTIFIER" } as? CheckoutMultiFieldModel
    }

    fun findZipModule(): CheckoutMultiFieldModel? {
        return moduleDatas.firstOrNull { it.moduleId == "CHECKOUT_ZIP_MODULE_IDENTIFIER" } as? CheckoutMultiFieldModel
    }

    fun findPhoneModule(): CheckoutMultiFieldModel? {
        return moduleDatas.firstOrNull { it.moduleId == "CHECKOUT_PHONE_MODULE_IDENTIFIER" } as? CheckoutMultiFieldModel
    }

    fun findModuleByIdentifier(searchIdentifier: String): CheckoutMultiFieldModel?
    {
        // Filtering by type first means items of other types never hide a match; this method
        // compares fieldType, not moduleId.
        return moduleDatas.filterIsInstance<CheckoutMultiFieldModel>().firstOrNull { it.fieldType == searchIdentifier }
    }

    fun findOptionalAddressModule(): CheckoutMultiFieldModel?
    {
        return moduleDatas.firstOrNull { it.moduleId == "CHECKOUT_ADDRESS_OPTIONAL_MODULE_IDENTIFIER" }  as? CheckoutMultiFieldModel
    }
}
