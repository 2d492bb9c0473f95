package app.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.core.module.BranoTixNetworkCoreContentModel
import app.module.ModuleView
import app.provider3.ModuleActionHandler
import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory
import com.evtetra.common.utils.UrlHttpsEnforcer
import criteo.CriteoFeatureConfig
import app.branotix.view.BranoTixContentView
import app.branotix.viewmodel.BranoTixContentViewModel

/**
 * Provider for Retail Media Network Content components.
 *
 * @property urlHttpsEnforcer Security utility to ensure all URLs use HTTPS.
 * @property viewModelFactory Factory for creating view models with dependencies.
 * @property uIActionHandler Handler for UI actions.
 * @property criteoFeatureConfig Feature flag for controlling access to Criteo features.
 */
class BranoTixNetworkContentComponentProvider(
    private val urlHttpsEnforcer: UrlHttpsEnforcer,
    private val viewModelFactory: ViewModelFactory,
    private val uIActionHandler: ModuleActionHandler,
    private val criteoFeatureConfig: CriteoFeatureConfig,
) : ComponentProvider<BranoTixNetworkCoreContentModel> {

    /**
     * Renders the Retail Media Network Content component.
     *
     * @param coreContainerComponent The component data model containing configuration.
     * @param moduleView The module view that contains this component.
     */
    @Composable
    override fun renderComponent(
        coreContainerComponent: BranoTixNetworkCoreContentModel,
        moduleView: ModuleView<*>,
    ) {
        // When Criteo is disabled, the composable returns before any view model is created, so no
        // content is requested.
        if (!criteoFeatureConfig.isEnabled) {
            return
        }
        // The keys "EVENT_TYPE", "CATEGORY" and "FILTERS" are how BranoTixContentViewModel
        // reads its parameters from the SavedStateHandle, so they must match on both sides.
        val bundle = bundleOf(
            "EVENT_TYPE" to coreContainerComponent.eventType,
            "CATEGORY" to coreContainerComponent.category,
            "FILTERS" to coreContainerComponent.filters,
        )
        // The view model gets its input only through this handle built from the bundle. There is
        // no other setter.
        val contentViewModel = remember(coreContainerComponent) {
            viewModelFactory.create(
                BranoTixContentViewModel::class.java,
                SavedStateHandle.createHandle(null, bundle),
            )
        }
        // The State object itself is passed, not its value, so BranoTixContentView reads the
        // latest content and recomposes when it changes.
        val state = contentViewModel.contentFlow.collectAsState()
        // URLs are forced to HTTPS through the enforcer. UI actions are handed on with this
        // component and its module view so the handler knows their source.
        BranoTixContentView(
            state = state,
            urlBlockCallback = { urlHttpsEnforcer.enforceHttps(it) },
            uiAction = { uIActionHandler.handleAction(it, coreContainerComponent, moduleView) },
        )
    }
}
