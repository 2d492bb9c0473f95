package app.checkout.modules

import android.content.Context
import android.text.InputType
import app.checkout.module.ExpandableModule
import app.converter.ModuleItem
import checkout.modules.CheckoutSubmitButtonItem
import checkout.modules.CommonFieldModel
import checkout.modules.CommonTextViewModel
import checkout.modules.HeaderModel
import checkout.modules.SwitchItemModel
import checkout.modules.TextWithLinksModel
import com.evtetra.R
import com.evtetra.common.appsettings.SettingsRegistry
import core.IdGenerator
import layout.LayoutProvider
import password.PasswordField
import javax.inject.Provider

/**
 * Builds the account-information ("your information") form of a guest checkout; the order of the
 * add calls is the order of the modules. Each field carries the data API name under which the form
 * converter (CheckoutFormConverter2) reads it. The password fields are the screen's additional
 * info. buildLayout and createScreen both bind the validators of the form.
 */
class RegistrationFormBuilder(
    private val context: Context,
    private val validatorFacade: ValidatorRegistry,
    private val validatorBinder: LayoutProvider,
    private val submitButtonProvider: Provider<CheckoutSubmitButtonItem.Builder>,
    private val generator: IdGenerator,
    private val settings: SettingsRegistry,
    private val createAccountFormProvider: Provider<RegistrationFormBuilder2>
) {

    private val modules = ArrayList<ModuleItem>()

    /**
     * checked is stored in fillCell on a header model, as on the create-account form.
     */
    fun addCheckbox(text: Int, checked: Boolean): RegistrationFormBuilder {
        modules.add(HeaderModel(0, true).apply {
            title = text
            fillCell = checked
        })
        return this
    }

    fun addEmail(): RegistrationFormBuilder {
        modules.add(CommonFieldModel(R.string.type_your_email, true).apply {
            errorTextResId = R.string.invalid_email
            dataApiName = "EMAIL_ADDRESS_NEW_ACCOUNT"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            isTextRequired = true
            maxCharacters = context.resources.getInteger(R.integer.email_max_length)
        })
        return this
    }

    /**
     * The choice between creating an account (the password row shows) and ordering as a guest: the
     * two switches under the ids (5 and 6) and labels that AccountCheckoutMediator keeps opposite and
     * the form converter reads.
     */
    fun addAccountChoice(): RegistrationFormBuilder {
        modules.add(SwitchItemModel(5, "CREATE_ACCOUNT_SWITCH").apply {
            selectedIndex = R.string.create_account
            selected = true
        })
        modules.add(SwitchItemModel(6, "ORDER_AS_GUEST_SWITCH").apply { selectedIndex = R.string.order_as_guest })
        return this
    }

    fun addPassword(): RegistrationFormBuilder {
        modules.add(PasswordField(R.string.password_password, true).apply {
            // The password row with its rules (YourInformationPasswordPresenter), not a plain field.
            moduleType = "CHECKOUT_YOUR_INFORMATION_PASSWORD_MODULE_IDENTIFIER"
            moduleId = moduleType
            // The row shows the repeat, which the password must match.
            confirmRequired = true
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            dataApiName = "PASSWORD"
            analyticName = "PASSWORD_TYPE"
            isTextRequired = true
            passwordMode = true
        })
        return this
    }

    /**
     * The shipping address fields, under the names the form converter reads.
     */
    fun addShippingSection(): RegistrationFormBuilder {
        addField("SHIPPING_TITLE", R.string.title_hint)
        addField("SHIPPING_FIRSTNAME", R.string.first_name_hint)
        addField("SHIPPING_LASTNAME", R.string.last_name_hint)
        addField("SHIPPING_FIRSTNAME_KATAKANA", R.string.first_name_kana_hint)
        addField("SHIPPING_LASTNAME_KATAKANA", R.string.last_name_kana_hint)
        addField("SHIPPING_ZIP", R.string.zip_hint)
        addField("SHIPPING_STATE", R.string.state_hint)
        addField("SHIPPING_CITY", R.string.city_hint)
        addField("SHIPPING_STREET_NAME", R.string.street_hint)
        addField("SHIPPING_HOUSE_NUMBER", R.string.house_number_hint)
        addField("SHIPPING_PHONE", R.string.phone_hint).inputType = InputType.TYPE_CLASS_PHONE
        return this
    }

    fun addDateOfBirth(): RegistrationFormBuilder {
        addField("DATE_OF_BIRTH", R.string.date_of_birth_hint).inputType =
            InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
        return this
    }

    fun addSectionHeader(text: Int): RegistrationFormBuilder {
        // No style or background of its own (-1): the text row's defaults.
        modules.add(CommonTextViewModel(text, -1, -1))
        return this
    }

    fun addHeader(text: Int): RegistrationFormBuilder {
        modules.add(HeaderModel(0, true).apply { title = text })
        return this
    }

    /**
     * A header row without a title, which separates the terms from the form above.
     */
    fun addSecondaryHeader(): RegistrationFormBuilder {
        modules.add(HeaderModel(0, true))
        return this
    }

    /**
     * The same e-mail information opt-in switch as on the create-account form.
     */
    fun addSubscribeCommunicationOption(): RegistrationFormBuilder {
        modules.addAll(createAccountFormProvider.get().addNewsletterOptIn().build().getModules())
        return this
    }

    /**
     * The same daily news opt-in switch as on the create-account form.
     */
    fun addSubscribeDailyNewsOption(): RegistrationFormBuilder {
        modules.addAll(createAccountFormProvider.get().addDailyNewsOptIn().build().getModules())
        return this
    }

    fun addSubmitButton(): RegistrationFormBuilder {
        modules.add(submitButtonProvider.get()
            .setButtonId(generator.nextId())
            .setButtonType(R.string.continue_label)
            .setPrimary(true)
            .setEnabled(true)
            .build())
        return this
    }

    /**
     * The summary text with its three links: the URLs are read from the settings under the given
     * keys, the link texts are the given labels. Without the first URL the text is left out.
     */
    fun addAddressSummary(
        summaryText: Int,
        firstUrlKey: String,
        secondUrlKey: String,
        thirdUrlKey: String,
        firstLabel: Int,
        secondLabel: Int,
        thirdLabel: Int
    ): RegistrationFormBuilder {
        val firstUrl = settings.getString(firstUrlKey)
        if (firstUrl != null) {
            val text = String.format(context.getString(summaryText), firstUrl,
                settings.getString(secondUrlKey), settings.getString(thirdUrlKey))
            modules.add(TextWithLinksModel(text).apply {
                linkUrls = arrayOf(context.getString(firstLabel), context.getString(secondLabel),
                    context.getString(thirdLabel))
                maxLines = 5
            })
        }
        return this
    }

    /**
     * The third-party data answer; it stays empty, and so is not sent, until the customer gives
     * one.
     */
    fun addThirdPartyData(): RegistrationFormBuilder {
        modules.add(CommonFieldModel(0, false).apply { dataApiName = "THIRD_PARTY_DATA" })
        return this
    }

    fun buildLayout(): YourInformationDataSource {
        val passwordModules = ArrayList<ExpandableModule>()
        return createScreen(modules, emptyList(), passwordModules, null)
    }

    /**
     * Builds the screen from the given modules; the password fields among them are added to
     * passwordModules, which becomes the screen's additional info.
     */
    fun createScreen(
        moduleItems: List<ModuleItem>,
        fields: List<CommonFieldModel>,
        passwordModules: MutableList<ExpandableModule>,
        emailField: CommonFieldModel?
    ): YourInformationDataSource {
        val screenModules = ArrayList(moduleItems)
        for (field in fields) {
            if (field is PasswordField && !passwordModules.contains(field)) {
                passwordModules.add(field)
            }
        }
        for (item in screenModules) {
            if (item is PasswordField && !passwordModules.contains(item)) {
                passwordModules.add(item)
            }
        }
        // The screen offers an account (with its e-mail field) or not.
        val newAccountEmail = emailField ?: screenModules.filterIsInstance<CommonFieldModel>()
            .firstOrNull { it.dataApiName == "EMAIL_ADDRESS_NEW_ACCOUNT" }
        validatorFacade.setValidatorMap(validatorBinder.bind(screenModules))
        val screen = YourInformationDataSource(screenModules, passwordModules, validatorFacade, newAccountEmail != null)
        // The screen answers the clicks of its own submit buttons.
        screenModules.filterIsInstance<CheckoutSubmitButtonItem>().forEach { screen.storeState.handledIds.add(it.buttonId) }
        return screen
    }

    private fun addField(dataApiName: String, hint: Int): CommonFieldModel {
        val field = CommonFieldModel(hint, true)
        field.dataApiName = dataApiName
        field.fieldType = dataApiName
        modules.add(field)
        return field
    }
}
