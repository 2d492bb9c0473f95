/*
 * Rebuilds the shipping-address data source from a list of saved module items. restoreFrom finds
 * each expected item by its moduleId and casts it to its model type. It then passes all of them,
 * with the full list, to a builder taken from the injected provider. Only the save-state item is
 * required; every other piece may be absent and is passed as null.
 */
package app.checkout.di

import app.checkout.module.ExpandableModule
import app.checkout.modules.AddShippingAddressBuilder
import app.checkout.modules.AddShippingAddressDataSource
import app.converter.ModuleItem
import checkout.modules.AddButtonModel
import checkout.modules.CheckoutMultiFieldModel
import checkout3.ShippingAddressSaveStateModel
import javax.inject.Provider

class CheckoutDataSourceMapper(
    private val dataSourceBuilder: Provider<AddShippingAddressBuilder>
) : ModuleRestorer<AddShippingAddressDataSource> {
    override fun restoreFrom(moduleDatas: List<ModuleItem>): AddShippingAddressDataSource {
        // firstOrNull takes the first item with this id. If that item is not a
        // ShippingAddressSaveStateModel, the cast yields null and the method throws, even when a
        // later item with the same id has the right type.
        val saveStateModule: ShippingAddressSaveStateModel = moduleDatas.firstOrNull {
            it.moduleId == "CHECKOUT_SHIPPING_ADDRESS_SAVE_STATE_MODULE_IDENTIFIER"
        } as? ShippingAddressSaveStateModel
            ?: throw IllegalArgumentException("The ModuleData " +
                    "with identifier == CHECKOUT_SHIPPING_ADDRESS_SAVE_STATE_MODULE_IDENTIFIER " +
                    "should be added to data list")

        // The builder is fetched only after the required item is found, so a failing restore never
        // asks the provider for one.
        val builder = dataSourceBuilder.get()
        // In these optional lookups, a missing id or an item of another type gives null rather
        // than an error.
        val nameModule = moduleDatas.firstOrNull {
            it.moduleId == "CHECKOUT_FULL_NAME_MODULE_IDENTIFIER"
        } as? CheckoutMultiFieldModel
        val phoneticNameModule = moduleDatas.firstOrNull {
            it.moduleId == "CHECKOUT_FULL_PHONETIC_NAME_MODULE_IDENTIFIER"
        } as? CheckoutMultiFieldModel
        val addressModule = moduleDatas.firstOrNull {
            it.moduleId == "CHECKOUT_ADDRESS_MODULE_IDENTIFIER"
        } as? ExpandableModule
        val apartmentModule = moduleDatas.firstOrNull {
            it.moduleId == "CHECKOUT_ADDRESS_OPTIONAL_MODULE_IDENTIFIER"
        } as? CheckoutMultiFieldModel
        val zipModule = moduleDatas.firstOrNull {
            it.moduleId == "CHECKOUT_ZIP_MODULE_IDENTIFIER"
        } as? CheckoutMultiFieldModel
        val provinceAndCountryModule = moduleDatas.firstOrNull {
            it.moduleId == "SHIPPING_PROVINCE_AND_COUNTRY_MODULE_IDENTIFIER"
        } as? CheckoutMultiFieldModel
        val phoneModule = moduleDatas.firstOrNull {
            it.moduleId == "CHECKOUT_PHONE_MODULE_IDENTIFIER"
        } as? CheckoutMultiFieldModel
        val addButton = moduleDatas.firstOrNull {
            it.moduleId == "CHECKOUT_PAYMENT_METHOD_ADD_BUTTON_MODULE_IDENTIFIER"
        } as? AddButtonModel
        // The whole list goes along with the picked items, so the builder also receives items with
        // ids not looked up here.
        return builder.buildFrom(
            moduleDatas,
            nameModule,
            phoneticNameModule,
            addressModule,
            apartmentModule,
            zipModule,
            provinceAndCountryModule,
            phoneModule,
            addButton,
            saveStateModule
        )
    }
}
