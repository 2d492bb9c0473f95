package providers

import app.checkout.modules.PhoneFormBuilder
import app.checkout.modules.PhoneModuleDataSource
import app.converter.ModuleItem
import javax.inject.Provider
import phone.EditPhoneNumberBO

/**
 * Supplies the edit-phone-number screen's data source: the optional-phone notice, the phone field
 * filled with the number being edited and the submit button, or the modules restored from saved
 * state. Each call takes a new builder, so builder state is never shared.
 */
class PhoneNumberDataSourceProvider(
    private val builderProvider: Provider<PhoneFormBuilder>
) {

    fun create(editState: EditPhoneNumberBO): PhoneModuleDataSource = builderProvider.get()
        .addOptionalNotice(true)
        .addPhoneField(editState.phoneNumber)
        .addSubmitButton()
        .build()

    fun restore(restoredModules: List<ModuleItem>): PhoneModuleDataSource =
        builderProvider.get().restore(restoredModules)
}
