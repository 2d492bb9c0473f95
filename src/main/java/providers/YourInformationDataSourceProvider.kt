/*
 * Supplies the screen-scoped registration-form data source. fetch builds it fresh, while fetchFor
 * and restoreFrom rebuild it from saved module items. Fresh builds take a builder from the
 * provider, chain the sign-up elements and end with buildLayout. Restoring never uses the builder
 * and is left wholly to the injected restorer.
 */
package providers

import app.checkout.di.ModuleRestorer
import app.checkout.modules.RegistrationFormBuilder
import app.checkout.modules.YourInformationDataSource
import app.converter.ModuleItem
import app.injection.ResultSource
import app.resources4.ResourceIds
import com.evtetra.common.di.ScreenScope
import javax.inject.Provider

@ScreenScope
class YourInformationDataSourceProvider(
    private val yourInformationDataSourceBuilderProvider: Provider<RegistrationFormBuilder>,
    private val dataSourceRestorable: ModuleRestorer<YourInformationDataSource>
) : ResultSource, ModuleRestorer<YourInformationDataSource> {

    /**
     * A builder is requested from the provider on every fetch, so the whole chain runs each time.
     * buildLayout comes last because it turns the configured builder into the data source.
     */
    private fun buildDataSource(): YourInformationDataSource = yourInformationDataSourceBuilderProvider.get()
        .addCheckbox(ResourceIds.topCheckboxLabel, true)
        .addEmail()
        .addAccountChoice()
        .addPassword()
        .addCheckbox(ResourceIds.passwordCheckboxLabel, true)
        .addShippingSection()
        .addDateOfBirth()
        .addCheckbox(ResourceIds.birthDateCheckboxLabel, true)
        .addSectionHeader(ResourceIds.communicationTitle)
        .addSectionHeader(ResourceIds.communicationSubtitle)
        .addSubscribeCommunicationOption()
        .addSectionHeader(ResourceIds.dailyNewsTitle)
        .addSectionHeader(ResourceIds.dailyNewsSubtitle)
        .addSubscribeDailyNewsOption()
        .addSubmitButton()
        .addSecondaryHeader()
        .addCheckbox(ResourceIds.generalTermsLabel, true)
        .addAddressSummary(
            ResourceIds.termsSummaryLabel,
            "general-terms", "privacy-policy", "handling-personal-information",
            ResourceIds.generalTermsLabel, ResourceIds.privacyPolicyLabel, ResourceIds.personalInformationLabel
        )
        .addHeader(ResourceIds.thirdPartyDataTitle)
        .addThirdPartyData()
        .buildLayout()

    /**
     * Passes the saved items unchanged to the injected restorer; fetch ignores them.
     */
    override fun fetchFor(restoredModuleDatas: MutableList<out ModuleItem>): YourInformationDataSource =
        dataSourceRestorable.restore(restoredModuleDatas)

    override fun fetch() = buildDataSource()

    /** As a restorer: the same restore as fetchFor. */
    override fun restoreFrom(moduleDataList: MutableList<ModuleItem>): YourInformationDataSource = fetchFor(moduleDataList)
}
