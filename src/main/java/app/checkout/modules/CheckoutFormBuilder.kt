/*
 * Builds the fiscal-code checkout form: chained add calls append a privacy notice, a fiscal code
 * field and a submit button in call order. build or restore then wraps a list in a
 * CheckoutDataSource. Both first bind validators for that list and overwrite the
 * ValidatorRegistry's map, so whichever runs last decides validation.
 */
package app.checkout.modules

import android.content.Context
import android.text.InputType
import app.converter.ModuleItem
import app.resources4.BoolIds
import app.resources4.DimenIds
import app.resources4.ResourceIds
import checkout.modules.CommonFieldModel
import checkout.modules.CheckoutSubmitButtonItem as CommonSubmitButtonModel
import checkout.modules.TextWithLinksModel
import com.evtetra.common.appsettings.SettingsRegistry
import javax.inject.Provider
import layout.LayoutProvider

class CheckoutFormBuilder(
    private val context: Context,
    private val submitButtonProvider: Provider<CommonSubmitButtonModel.Builder>,
    private val settings: SettingsRegistry,
    private val validatorFacade: ValidatorRegistry,
    private val validatorBinder: LayoutProvider
)
{
    private val modules = ArrayList<ModuleItem>()

    fun addPrivacyPolicy(): CheckoutFormBuilder
    {
        // A missing privacy URL setting becomes an empty string, so String.format still fills the
        // notice.
        val privacyLink = settings.getString("url-privacy-policy") ?: ""
        val model = TextWithLinksModel(
            String.format(context.getString(ResourceIds.privacyPolicyNotice), privacyLink)
        )
        model.linkUrls = arrayOf(context.getString(ResourceIds.privacyPolicyLink))
        model.maxLines = -1
        model.endIndex = context.resources.getColor(BoolIds.textColor, null)
        model.color = DimenIds.spacing

        modules.add(model)
        return this
    }

    fun addFiscalCodeField(): CheckoutFormBuilder
    {
        val component = CommonFieldModel(ResourceIds.fiscalCodeLabel, true)
        // CheckoutDataSource.findFiscalCodeModule finds this field by its fieldType value.
        component.dataApiName = "FISCAL_CODE_TYPE"
        component.fieldType = "FISCAL_CODE_TYPE"
        component.inputType = InputType.TYPE_CLASS_TEXT
        component.maxCharacters = 16
        // Unlike the phone notice's resource-id margins, these margins are resolved to pixel
        // offsets here.
        component.marginTop = context.resources.getDimensionPixelOffset(DimenIds.topMargin)
        component.marginBottom = context.resources.getDimensionPixelOffset(DimenIds.spacing)

        modules.add(component)
        return this
    }

    fun addSubmitButton(): CheckoutFormBuilder
    {
        val submitButton = submitButtonProvider.get()
            .setButtonType(ResourceIds.fiscalCodeSubmit)
            .enableIcon()
            .build()
        modules.add(submitButton)
        return this
    }

    fun build(): CheckoutDataSource
    {
        validatorFacade.validatorMap = validatorBinder.bind(modules)
        // This passes the builder's own list, not a copy, so later add calls reach the returned
        // data source.
        return CheckoutDataSource(modules)
    }

    fun restore(restoredModules: List<ModuleItem>): CheckoutDataSource
    {
        validatorFacade.validatorMap = validatorBinder.bind(restoredModules)
        return CheckoutDataSource(restoredModules)
    }

    companion object
    {
        const val SPACING = 8
    }
}
