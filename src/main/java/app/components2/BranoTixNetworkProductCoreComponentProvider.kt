/*
 * Renders a retail-media component for a core product model, but only while the Criteo feature
 * config is enabled. It packs the model's modifier, event type, category and filters into a
 * saved-state bundle. It builds a BranoTixViewModel from that bundle through the view-model
 * factory. The view model's state and size-change callback then go to LinkFactory. User actions
 * from LinkFactory return through the module action handler with the model and module view, and
 * links pass through the HTTPS enforcer.
 */
package app.components2

import abtest.AdobeABTestProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.core.module.BranoTixNetworkCoreProductModel
import app.module.ModuleView
import app.provider3.ModuleActionHandler
import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory
import com.evtetra.common.utils.UrlHttpsEnforcer
import criteo.CriteoFeatureConfig
import app.ui.UiModifier
import branotix.LinkFactory
import retailmediaviewmodel.BranoTixViewModel

class BranoTixNetworkProductCoreComponentProvider(
    private val urlHttpsEnforcer: UrlHttpsEnforcer,
    private val viewModelFactory: ViewModelFactory,
    private val uIActionHandler: ModuleActionHandler,
    private val criteoFeatureConfig: CriteoFeatureConfig,
    private val adobeABTestProvider: AdobeABTestProvider
) : ComponentProvider<BranoTixNetworkCoreProductModel> {

    @Composable
    override fun renderComponent(
        coreContainerComponent: BranoTixNetworkCoreProductModel,
        moduleView: ModuleView<*>
    ) {
        val isCriteoFeatureEnabled = criteoFeatureConfig.isEnabled()

        // Do not provide any component if Criteo feature is disabled
        if (!isCriteoFeatureEnabled) return

        // Keys here must match what BranoTixViewModel reads from its SavedStateHandle; the
        // modifier is keyed by the UiModifier class name.
        val arguments = bundleOf(
            UiModifier::class.java.name to coreContainerComponent.uiModifier,
            "EVENT_TYPE" to coreContainerComponent.eventType,
            "CATEGORY" to coreContainerComponent.category,
            "FILTERS" to coreContainerComponent.filters,
        )
        // The view model is created once for each distinct model and reused across recompositions.
        // When a model arrives that is not equal to the previous one, a fresh view model is built
        // from the bundle made in that composition.
        val viewModel = remember(coreContainerComponent) {
            viewModelFactory.create(
                BranoTixViewModel::class.java,
                SavedStateHandle.createHandle(null, arguments)
            ) as BranoTixViewModel
        }
        // Collecting the state here makes this component recompose each time the view model emits
        // a new state.
        val uiState = viewModel.state.collectAsState()
        val onSizeChange = viewModel.onSizeChange
        val isABTestVariantEnabled = adobeABTestProvider.isVariantEnabled()

        LinkFactory(
            uiModel = uiState,
            onAction = { action ->
                uIActionHandler.handleAction(
                    action,
                    coreContainerComponent,
                    moduleView
                )
            },
            onSizeChange = onSizeChange,
            httpsEnforcer = { urlHttpsEnforcer.enforceHttps(it) },
            isABTestVariantEnabled = isABTestVariantEnabled
        )
    }
}
