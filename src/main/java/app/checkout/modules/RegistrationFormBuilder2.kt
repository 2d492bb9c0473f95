/*
 * Builds the ordered module list for an account registration form: header and title texts, email
 * and password fields, two newsletter switches, a terms text with links, a field carrying a
 * validation payload and a disabled submit button. Each add appends to one shared list and returns
 * the builder, so chained calls set the display order. The submit button builder comes from an
 * injected Provider and the link targets from the settings registry. build and restore bind a list
 * through the layout provider, store the result as the registry's validator map and wrap the list
 * in a RestoredModuleState, whose findSubmitButton requires a submit button in that list.
 */
package app.checkout.modules

import android.content.Context
import android.text.InputType
import android.view.Gravity
import app.R
import app.converter.ModuleItem
import layout.LayoutProvider
import checkout.modules.CheckoutSubmitButtonItem
import checkout.modules.CommonFieldModel
import checkout.modules.CommonTextViewModel
import checkout.modules.HeaderModel
import password.PasswordField
import checkout.modules.SwitchItemModel
import checkout.modules.TextWithLinksModel
import com.evtetra.common.appsettings.SettingsRegistry
import core.IdGenerator
import javax.inject.Provider

class RegistrationFormBuilder2(private val context: Context,
                              private val validatorFacade: ValidatorRegistry,
                              private val commonValidatorBinder: LayoutProvider,
                              private val submitButtonProvider: Provider<CheckoutSubmitButtonItem.Builder>,
                              private val generator: IdGenerator,
                              private val settings: SettingsRegistry) {

    private var modules = ArrayList<ModuleItem>()

    fun addDivider(): RegistrationFormBuilder2 {
        modules.add(HeaderModel(0, true).apply { title = R.string.create_account_subtitle })
        return this
    }

    fun addTermsText(): RegistrationFormBuilder2 {
        // Only a missing terms entry skips the module; the other two values go to format as they
        // are.
        val termsUrl = settings.getString("general-terms")
        val privacyPolicyUrl = settings.getString("privacy-policy")
        val employeePrivacyPolicyUrl = settings.getString("handling-personal-information")

        if (termsUrl != null) {
            // The register_text template takes the three setting values as format arguments, in
            // the order terms, privacy policy, employee privacy policy. linkUrls gets three
            // resource strings, and the text is capped at 5 lines.
            modules.add(TextWithLinksModel(String.format(context.getString(R.string.register_text), termsUrl, privacyPolicyUrl, employeePrivacyPolicyUrl)).apply {
                linkUrls = arrayOf(context.getString(R.string.create_account_subtitle), context.getString(R.string.newsletter_title)
                        , context.getString(R.string.registration_accept_employee_privacy_policy_pair_text))
                maxLines = 5
            })
        }
        return this
    }

    /**
     * Checkbox rows reuse HeaderModel: the text resource becomes its title and the checked flag
     * goes into fillCell.
     */
    fun addCheckbox(text: Int, checked: Boolean): RegistrationFormBuilder2 {
        modules.add(HeaderModel(0, true).apply {
            title = text
            fillCell = checked
        })
        return this
    }

    fun addHeaderRow(): RegistrationFormBuilder2 {
        modules.add(CommonTextViewModel(R.string.create_account_title, R.color.white, R.style.text_default).apply {
            marginEnd = R.dimen.spacer_big_2x
            gravity = Gravity.CENTER
        })
        return this
    }

    fun addEmailField(suppliedEmailAddress: String): RegistrationFormBuilder2 {
        modules.add(CommonFieldModel(R.string.type_your_email, true).apply {
            // The field is pre-filled with the supplied address, required and not focused at
            // first. Its bottom margin is the spacer dimension in pixels and its length limit an
            // integer resource, both read at call time.
            text = suppliedEmailAddress
            errorTextResId = R.string.invalid_email
            dataApiName = "EMAIL_ADDRESS_NEW_ACCOUNT"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            hasFocus = false
            isTextRequired = true
            marginBottom = context.resources.getDimensionPixelSize(R.dimen.spacer)
            maxCharacters = context.resources.getInteger(R.integer.email_max_length)
        })
        return this
    }

    fun addNewsletterOptIn(): RegistrationFormBuilder2 {
        // Both opt-in switches use the same text resource and differ only in constructor argument
        // and label key; each starts with pressed set and fillCell cleared.
        modules.add(SwitchItemModel(3).apply {
            selectedIndex = R.string.subscribe_email_text
            label = "SUBSCRIBE_EMAIL_COMMNUNICATION_INFORMATION_FROM_QVC_TYPE"
            fillCell = false
            pressed = true
        })
        return this
    }

    fun addDailyNewsOptIn(): RegistrationFormBuilder2 {
        modules.add(SwitchItemModel(4).apply {
            selectedIndex = R.string.subscribe_email_text
            label = "SUBSCRIBE_EMAIL_COMMNUNICATION_QVC_DAILY_NEWS_TYPE"
            fillCell = false
            pressed = true
        })
        return this
    }

    /**
     * textColor defaults to text_color, so callers pass it only to override the color.
     */
    fun addTitle(text: Int, textColor: Int = R.color.text_color): RegistrationFormBuilder2 {
        modules.add(CommonTextViewModel(text, textColor, R.style.text_default).apply {
            marginEnd = R.dimen.spacer_big_2x
        })
        return this
    }

    fun addPasswordField(): RegistrationFormBuilder2 {
        modules.add(PasswordField(R.string.password_password, true).apply {
            // The password input variation makes the field mask the characters typed; passwordMode
            // is set as well.
            inputType = android.text.InputType.TYPE_CLASS_TEXT or
                    android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
            dataApiName = "PASSWORD"
            analyticName = "PASSWORD_TYPE"
            isTextRequired = true
            passwordMode = true
        })
        return this
    }

    fun addValidationPayload(payload: String): RegistrationFormBuilder2 {
        modules.add(
                CommonFieldModel(0, false).apply {
                    dataApiName = "CUSTOMER_DATA_VALIDATION_RESPONSE_PAYLOAD"
                    text = payload
                }
        )
        return this
    }

    fun addSubmitButton(): RegistrationFormBuilder2 {
        // A fresh ID comes from the generator on every call. The builder taken from the provider
        // is configured and built in one expression.
        val buttonId = generator.nextId()
        modules.add(submitButtonProvider.get().apply {
            setButtonId(buttonId)
                    .setButtonType(R.string.button_create)
                    .setPrimary(false)
                    .setIconVisible(false)
                    .setEnabled(false)
        }.build())
        return this
    }

    fun build(): RestoredModuleState {
        // The bind result replaces any validator map the registry held, so the last build or
        // restore call decides which validators are active.
        validatorFacade.validatorMap = commonValidatorBinder.bind(modules)
        return RestoredModuleState(modules)
    }

    /**
     * Binds and wraps the given list without touching this builder's own list.
     */
    fun restore(restoredModuleDataList: List<ModuleItem>): RestoredModuleState {
        validatorFacade.validatorMap = commonValidatorBinder.bind(restoredModuleDataList)
        return RestoredModuleState(restoredModuleDataList)
    }
}
