/*
 * Builds the phone-number form: an optional notice, a phone field and a submit button, appended in
 * call order. build wraps the builder's list in a PhoneModuleDataSource, and restore wraps a list
 * it is given. Both first bind validators for that list and overwrite the ValidatorRegistry's map,
 * so the last call decides validation.
 */
package app.checkout.modules

import android.content.Context
import android.text.InputType
import app.converter.ModuleItem
import app.resources4.BoolIds
import app.resources4.ColorIds
import app.resources4.DimenIds
import app.resources4.ResourceIds
import checkout.modules.CommonFieldModel
import checkout.modules.CheckoutSubmitButtonItem as CommonSubmitButtonModel
import checkout.modules.CommonTextViewModel
import config.AppConfiguration
import dialogs.FieldInfo
import javax.inject.Provider
import layout.LayoutProvider

class PhoneFormBuilder(
    private val configuration: AppConfiguration,
    private val submitButtonProvider: Provider<CommonSubmitButtonModel.Builder>,
    private val validatorFacade: ValidatorRegistry,
    private val validatorBinder: LayoutProvider,
    private val context: Context
)
{
    private val modules = ArrayList<ModuleItem>()

    fun addOptionalNotice(showNotice: Boolean): PhoneFormBuilder
    {
        // When showNotice is false, nothing is added and the builder is returned unchanged.
        if (showNotice)
        {
            val textView = CommonTextViewModel(ResourceIds.phoneOptionalNotice, ColorIds.textColor, BoolIds.textColor)
            textView.setAllSpacing(DimenIds.allSpacing)
            // The text module's margins are dimension resources (SingleTextViewModule resolves them), not pixels.
            textView.marginTop = DimenIds.marginTopLarge
            textView.marginBottom = DimenIds.spacing
            modules.add(textView)
        }
        return this
    }

    fun addPhoneField(phoneNumber: String?): PhoneFormBuilder
    {
        val field = CommonFieldModel(ResourceIds.phoneLabel, true)
        // A null phone number is passed through to the field unchanged.
        field.text = phoneNumber
        field.dataApiName = "SHIPPING_PHONE"
        // PhoneModuleDataSource.findPhoneModule finds this field by this fieldType.
        field.fieldType = "PHONE_TYPE"
        field.errorTextResId = ResourceIds.phoneError
        field.inputType = InputType.TYPE_CLASS_PHONE
        // The length limit comes from AppConfiguration, unlike the fixed 16 of the fiscal code
        // field.
        field.maxCharacters = configuration.maxCharacters
        // The title is the dialog's link button text; tapping it sends VIEW_PRIVACY_POLICY.
        val fieldInfoDialogData = FieldInfo(ResourceIds.phoneInfoHeader, ResourceIds.phoneInfoMessage,
            ResourceIds.phoneInfoTitle, "VIEW_PRIVACY_POLICY")
        field.fieldInfoDialogData = fieldInfoDialogData
        // These field margins are converted to pixels here, in contrast to the notice's
        // resource-id margins above.
        field.marginTop = context.resources.getDimensionPixelOffset(DimenIds.topMargin)
        field.marginBottom = context.resources.getDimensionPixelOffset(DimenIds.spacing)

        modules.add(field)
        return this
    }

    fun addSubmitButton(): PhoneFormBuilder
    {
        val submitButton = submitButtonProvider.get()
            .setButtonType(ResourceIds.phoneSubmit)
            .enableIcon()
            .build()
        modules.add(submitButton)
        return this
    }

    fun build(): PhoneModuleDataSource
    {
        validatorFacade.validatorMap = validatorBinder.bind(modules)
        // This passes the builder's own list, not a copy, so later add calls also change the
        // returned data source.
        return PhoneModuleDataSource(modules)
    }

    fun restore(restoredModules: List<ModuleItem>): PhoneModuleDataSource
    {
        validatorFacade.validatorMap = validatorBinder.bind(restoredModules)
        return PhoneModuleDataSource(restoredModules)
    }
}
