/*
 * Builds the module list for a customer information form: a centered intro text, a customer ID
 * field, a shipping address header, one row holding last and first name, a phone field and a
 * disabled submit button. Each add method appends to one shared list and returns the builder, so
 * chained calls set the display order. build, or restore with a list saved earlier, passes the
 * list to the layout provider's bind, stores the result as the ValidatorRegistry's validator map
 * and wraps the list in a FormDataSource.
 */
package app.checkout.modules

import android.content.Context
import android.text.InputType
import android.view.Gravity
import androidx.collection.ArraySet
import app.R
import app.converter.ModuleItem
import layout.LayoutProvider
import checkout.modules.CheckoutMultiFieldModel
import checkout.modules.CheckoutSubmitButtonItem
import checkout.modules.CommonFieldModel
import checkout.modules.CommonTextViewModel
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.authentication.UserDataBO
import config.AppConfiguration
import core.IdGenerator
import validation.ValidatorContainer

class CustomerInfoFormBuilder(private val context: Context,
                              private val userDataStorage: Storage<UserDataBO>,
                              private val validatorFacade: ValidatorRegistry,
                              private val commonValidatorBinder: LayoutProvider,
                              private val generator: IdGenerator,
                              private val configuration: AppConfiguration) {

    /**
     * Filled only by the add methods and bound by build; restore leaves it alone and binds the
     * list it is given.
     */
    private var modules = ArrayList<ModuleItem>()
    private var validators = ArrayList<ValidatorContainer>()
    private val ids: MutableSet<Int> = ArraySet<Int>()

    fun addTextField(): CustomerInfoFormBuilder {
        // The intro text is centered horizontally through Gravity.CENTER.
        val modelTv = CommonTextViewModel(R.string.guest_you_information, R.color.white, R.style.text_default).apply {
            marginEnd = R.dimen.spacer_big_2x
            gravity = Gravity.CENTER
        }
        modules.add(modelTv)

        return this
    }

    fun addCustomerIdField(): CustomerInfoFormBuilder {
        modules.add(CommonFieldModel(R.string.customer_id, true).apply {
            isTextRequired = true
            inputType = InputType.TYPE_CLASS_NUMBER
            // Numeric keyboard, at most 8 characters, and the field must be filled.
            maxCharacters = 8
            dataApiName = "CUSTOMER_ID"
            analyticName = "CUSTOMER_ID"
            errorTextResId = R.string.tila_customer_id_valdation_text
        })
        return this
    }

    fun addSectionHeader(): CustomerInfoFormBuilder {
        // The constructor gets the default spacing for three margins, then setAllSpacing runs
        // after it, so its spacer_big_2x value wins for whatever spacing it sets.
        val dimen = CommonTextViewModel.defaultSpacing
        val sectionAddress = CommonTextViewModel(R.string.shipping_address, R.color.section_title, R.style.text_default, dimen, dimen, dimen, R.dimen.spacer_big_2x, 1)
        sectionAddress.setAllSpacing(R.dimen.spacer_big_2x)
        modules.add(sectionAddress)

        return this
    }

    fun addNameFields(): CustomerInfoFormBuilder {
        // Both name fields share one multi-field row at full width. Last name is added before
        // first name, so that is their order in the row, and only last name gets an explicit hint.
        val mfModelName = CheckoutMultiFieldModel()
        mfModelName.fullWidth = true
        val modelFirstName = CommonFieldModel(R.string.type_your_first_name, true)
        val modelLastName = CommonFieldModel(R.string.type_your_first_last_name, true)
        modelFirstName.fullWidth = true
        modelFirstName.isTextRequired = true
        modelLastName.fullWidth = true
        modelLastName.isTextRequired = true

        // Cap-words makes the soft keyboard capitalize the first letter of each word.
        modelLastName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        modelLastName.dataApiName = "FORGET_PASSWORD_LASTNAME"
        modelLastName.analyticName = "FORGET_PASSWORD_LASTNAME"
        modelLastName.forbiddenChars = configuration.getForbiddenChars()
        // Forbidden characters and the length limit come from the configuration, read when this
        // method runs, and the same values are applied to both names.
        modelLastName.maxCharacters = configuration.getNameMaxLength()
        modelLastName.errorTextResId = R.string.invalid_last_name
        modelLastName.hintResId = R.string.type_your_first_last_name
        modelFirstName.forbiddenChars = configuration.getForbiddenChars()
        modelFirstName.maxCharacters = configuration.getNameMaxLength()
        modelFirstName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        modelFirstName.dataApiName = "FORGET_PASSWORD_FIRSTNAME"
        modelFirstName.analyticName = "FORGET_PASSWORD_FIRSTNAME"
        modelFirstName.errorTextResId = R.string.invalid_first_name
        mfModelName.items.add(modelLastName)
        mfModelName.items.add(modelFirstName)
        modules.add(mfModelName)

        return this
    }

    fun addPhoneField(): CustomerInfoFormBuilder {
        val modelPhone = CommonFieldModel(R.string.type_your_phone, true)
        modelPhone.isTextRequired = true
        modelPhone.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE
        // The phone length limit is read from the configuration at call time.
        modelPhone.maxCharacters = configuration.getPhoneMaxLength()
        modelPhone.dataApiName = "SHIPPING_PHONE"
        modelPhone.errorTextResId = R.string.invalid_phone_number
        modelPhone.analyticName = "SHIPPING_PHONE"

        modules.add(modelPhone)
        return this
    }

    fun addSubmitButton(): CustomerInfoFormBuilder {
        // Each call draws a fresh ID from the generator, so two calls add two buttons with
        // different IDs.
        val buttonId = generator.nextId()
        // the resulting set is not kept
        ids + buttonId
        // The chained setters configure the builder inside apply. The button starts disabled, not
        // primary and without an icon, and build() below turns it into the module.
        val submitBtn = CheckoutSubmitButtonItem.Builder().apply {
            setButtonId(buttonId)
                    .setButtonType(R.string.button_submit_text)
                    .setPrimary(false)
                    .setIconVisible(false)
                    .setEnabled(false)
        }
        modules.add(submitBtn.build())
        return this
    }

    fun build(): FormDataSource {
        // The bind result replaces whatever validator map the registry held before, so whichever
        // build or restore call on this registry runs last decides which validators are active.
        validatorFacade.validatorMap = commonValidatorBinder.bind(modules)
        return FormDataSource(modules)
    }

    /**
     * The given list is bound and wrapped as it is, without running any add method.
     */
    fun restore(restoredModuleDataList: List<ModuleItem>): FormDataSource {
        validatorFacade.validatorMap = commonValidatorBinder.bind(restoredModuleDataList)
        return FormDataSource(restoredModuleDataList)
    }
}
