/*
 * Routes each UiAction from a module to the right collaborator. Data sheets open as PDFs, and
 * energy labels go to the label binder. Navigation actions and strip clicks are tracked as product
 * views before being forwarded to the navigator. Text events are tracked as shares.
 */
package app.provider3

import app.callbacks.ViewCallback
import app.checkout5.PdfOpener
import app.core.module.CoreZaldaTorModel
import app.core.module.CoreModuleModel
import app.energylabel.EnergyLabelBinder
import app.listing.tracking.ListingTracker
import app.listing.tracking.trackProductView
import app.module.ModuleView

class ModuleActionHandler(
    private val navigator: ViewCallback,
    private val energyLabelHelper: EnergyLabelBinder,
    private val energyDataSheetHandler: PdfOpener,
    private val cmsAnalytics: ListingTracker
) {
    fun handleAction(
        uiAction: UiAction,
        model: CoreModuleModel,
        moduleView: ModuleView<*>
    ) {
        when (uiAction) {
            is OnEnergyDataSheetClick -> {
                energyDataSheetHandler.openPdf(uiAction.dataSheetUrl)
            }
            is OnEnergyLabelClick -> {
                energyLabelHelper.reportLabel(uiAction.energyLabelUrl, uiAction.energyLabelClass)
            }
            is NavigationAction -> {
                // The product view is recorded before navigation is triggered.
                cmsAnalytics.trackProductView(model.moduleAnalyticsWrapper, moduleView)
                navigator.setEventListener(uiAction.navigationModel)
            }
            is OnStripItemClicked -> {
                // The position is the clicked component's index in coreComponents. It becomes 0
                // only when the model is not a CoreZaldaTorModel or coreComponents is null. A
                // component that is missing from the list gives indexOf's -1.
                cmsAnalytics.trackProductView(
                    model.moduleAnalyticsWrapper,
                    position = (model as? CoreZaldaTorModel)
                        ?.coreComponents
                        ?.indexOf(uiAction.model)
                        ?: 0
                )
                navigator.setEventListener(uiAction.navigationModel)
            }
            is TextEvent -> {
                cmsAnalytics.trackShare(uiAction.data)
            }
        }
    }
}
