/*
 * Assembles the direct debit form: an agreement switch, an add-bank submit button, account holder
 * name fields, an IBAN field and an optional terms-and-privacy text. Modules appear in the order
 * the add calls are made, and each call returns the builder for chaining. build hands the
 * collected list to the LayoutProvider to bind validators, registers the result with the
 * ValidatorRegistry and wraps the same list in ScreenModules. restore does the same for a list
 * saved earlier and leaves the builder's own list alone.
 */
package app.checkout.modules

import android.content.Context
import android.text.InputType
import android.view.Gravity
import config.AppConfiguration
import core.IdGenerator
import layout.LayoutProvider
import javax.inject.Provider
import app.converter.ModuleItem
import checkout.modules.CheckoutSubmitButtonItem
import checkout.modules.CommonFieldModel
import checkout.modules.SwitchItemModel
import checkout.modules.TextWithLinksModel
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.R

class DirectDebitModulesBuilder(
    private val submitButtonModelBuilderProvider: Provider<CheckoutSubmitButtonItem.Builder>,
    private val uniqueIdentifierGenerator: IdGenerator,
    private val validatorFacade: ValidatorRegistry,
    private val validatorBinder: LayoutProvider,
    private val context: Context,
    private val applicationSettings: SettingsRegistry,
    private val configuration: AppConfiguration
) {

    private val modules: MutableList<ModuleItem> = ArrayList()

    fun addDirectDebitAgreement(): DirectDebitModulesBuilder {
        // The switch gets ScreenModules.UNSET_VALUE, the value ScreenModules.isAgreedToTerms looks
        // for in a switch's initiatorId, so ScreenModules reads this switch as the terms
        // agreement.
        modules.add(SwitchItemModel(ScreenModules.UNSET_VALUE, R.string.agree_to_direct_debit_agreement_text).apply {
            gravity = Gravity.END
            label = "DIRECT_DEBIT_AGREE_TO_TERMS_SWITCH"
        })
        return this
    }

    fun addBankSubmitButton(): DirectDebitModulesBuilder {
        // Each call takes a fresh builder from the provider and a newly generated id, and the
        // button starts out disabled.
        val submitButtonModel: CheckoutSubmitButtonItem = submitButtonModelBuilderProvider.get()
            .setButtonId(uniqueIdentifierGenerator.generateId())
            .setButtonType(R.string.checkout_submit_add_bank)
            .enableIcon()
            .setEnabled(false)
            .build()
        modules.add(submitButtonModel)
        return this
    }

    fun addAccountHolderFirstName(): DirectDebitModulesBuilder {
        modules.add(CommonFieldModel(R.string.checkout_form_bank_account_holder_first_name, true).apply {
            dataApiName = "DIRECT_DEBIT_ACCOUNT_HOLDER_FIRST_NAME"
            maxCharacters = configuration.getFirstNameMaxLength()
            inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_WORDS
            forbiddenChars = configuration.getForbiddenCharacters()
            // Only the first name field gets a top margin, taken from the small padding dimension
            // converted to whole pixels.
            marginTop = context.resources.getDimensionPixelOffset(R.dimen.padding_small)
        })
        return this
    }

    fun addAccountHolderLastName(): DirectDebitModulesBuilder {
        modules.add(CommonFieldModel(R.string.checkout_form_bank_account_holder_last_name, true).apply {
            dataApiName = "DIRECT_DEBIT_ACCOUNT_HOLDER_LAST_NAME"
            maxCharacters = configuration.getLastNameMaxLength()
            inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_WORDS
            forbiddenChars = configuration.getForbiddenCharacters()
        })
        return this
    }

    fun addIbanField(): DirectDebitModulesBuilder {
        modules.add(CommonFieldModel(R.string.checkout_form_iban_hint, true).apply {
            dataApiName = "DIRECT_DEBIT_IBAN_NUMBER"
            inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            // 34 is the longest length the IBAN standard allows; the field also forces capitals
            // and accepts only letters and digits.
            maxCharacters = 34
            isAllCaps = true
            isAlphaNumericOnly = true
            forbiddenChars = configuration.getForbiddenCharacters()
        })
        return this
    }

    fun addTermsLinks(): DirectDebitModulesBuilder {
        val termsUrl = getSettingOrEmpty(APP_SETTINGS_URL_WEBVIEW_TERMS_CONDITIONS)
        val privacyPolicyUrl = getSettingOrEmpty(APP_SETTINGS_URL_PRIVACY_POLICY)
        // Both settings must be present and non-empty; if either is missing, no terms text is
        // added at all, because the message is formatted with both URLs.
        if (termsUrl.isNotEmpty() && privacyPolicyUrl.isNotEmpty()) {
            val displayTexts = arrayOf(
                context.getString(R.string.txt_payment_terms_and_conditions),
                context.getString(R.string.txt_payment_privacy_policy)
            )
            modules.add(TextWithLinksModel(context.getString(R.string.payment_agree_terms_link, termsUrl, privacyPolicyUrl)).apply {
                linkUrls = displayTexts
                setMaxLines(-1)
                linkLabel = "APP|ANDROID|CHECKOUT: PAYMENT METHOD"
                subtitle = "PAYMENT METHOD"
            })
        }
        return this
    }

    /**
     * Turns a missing setting into an empty string so that callers only need to test for
     * emptiness.
     */
    private fun getSettingOrEmpty(url: String): String {
        return applicationSettings.getString(url) ?: ""
    }

    fun build(): ScreenModules {
        // Validators are bound over the list as it stands at this point, so every field must be
        // added before build.
        validatorFacade.setValidatorMap(validatorBinder.bind(modules))
        return ScreenModules(modules)
    }

    fun restore(restoredModules: List<ModuleItem>): ScreenModules {
        validatorFacade.setValidatorMap(validatorBinder.bind(restoredModules))
        return ScreenModules(restoredModules)
    }

    companion object {
        private const val APP_SETTINGS_URL_WEBVIEW_TERMS_CONDITIONS = "url.webview.terms.conditions"
        private const val APP_SETTINGS_URL_PRIVACY_POLICY = "url-privacy-policy"
    }
}
