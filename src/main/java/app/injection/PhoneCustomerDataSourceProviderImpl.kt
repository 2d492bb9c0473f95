/*
 * Creates the registration form state for a phone customer, or restores it from saved modules.
 * Creation drives one injected RegistrationFormBuilder2 through a fixed chain. It starts with a
 * phone-number header and a divider. Next come a title and text blocks taken from resource ids,
 * one of them coloured with the highlight colour, and a spacer splits these texts. Then come name,
 * address, phone, email and password fields, and last the customer number. Restoring hands the
 * module list directly to the ModuleRestorer.
 */
package app.injection

import app.checkout.di.ModuleRestorer
import app.checkout.modules.RegistrationFormBuilder2
import app.checkout.modules.RestoredModuleState
import app.converter.ModuleItem
import app.resources4.ColorIds
import app.resources4.ResourceIds
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO

/**
 * The builder is injected once rather than through a Provider, so repeated createDataSource calls
 * chain on the same instance.
 */
class PhoneCustomerDataSourceProviderImpl(
    private val dataSourceRestorable: ModuleRestorer<RestoredModuleState>,
    private val phoneDataSourceBuilder: RegistrationFormBuilder2
) : PhoneCustomerDataSourceProvider {

    override fun createDataSource(phoneCustomerUserDataBO: PhoneCustomerUserDataBO): RestoredModuleState {
        return buildPhoneCustomerDataSource(phoneCustomerUserDataBO)
    }

    override fun restoreFromModules(restoredModuleData: List<ModuleItem>): RestoredModuleState {
        return dataSourceRestorable.restore(restoredModuleData)
    }

    private fun buildPhoneCustomerDataSource(phoneCustomerUserDataBO: PhoneCustomerUserDataBO): RestoredModuleState {
        // A null phoneNumber becomes an empty string, so the header step always receives a String.
        // customerNumber is passed through unchanged.
        return phoneDataSourceBuilder.addPhoneNumberHeader(phoneCustomerUserDataBO.phoneNumber ?: "")
            .addDivider()
            .addTitle(ResourceIds.resIdSmallHb, true)
            .addText(ResourceIds.resIdSmallKb)
            .addText(ResourceIds.resIdSmallLb)
            .addColoredText(ResourceIds.resIdSmallIb, ColorIds.highlightText)
            .addText(ResourceIds.resIdSmallJb)
            .addSpacer()
            .addText(ResourceIds.resIdSmallNb)
            .addText(ResourceIds.resIdSmallOb)
            .addNameFields()
            .addAddressFields()
            .addPhoneField()
            .addEmailField()
            .addPasswordField()
            .addCustomerNumber(phoneCustomerUserDataBO.customerNumber)
            .build()
    }
}
