/*
 * Renders a strip of items for a CoreZaldaTorModel. The model goes into a SavedStateHandle, a
 * CoreStripViewModel is built from it through the factory, and the view model's items and layout
 * answers are handed to CoreStripComponent. Text events from the strip go through the HTTPS
 * enforcer, and other events go to the module action handler together with this model and module
 * view.
 */
package app.components2

import abtest.AdobeABTestProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.core.module.CoreZaldaTorModel
import app.module.ModuleView
import app.provider3.ModuleActionHandler
import app.strip2.CoreStripComponent
import app.strip.viewmodel.CoreStripViewModel
import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory
import com.evtetra.common.utils.UrlHttpsEnforcer

/**
 * Provider for creating and rendering CoreZaldaTorModel components.
 *
 * @property urlHttpsEnforcer URL security handler to ensure HTTPS.
 * @property viewModelFactory Factory for creating view models.
 * @property uIActionHandler Handler for UI actions.
 * @property adobeABTestProvider Adobe A/B test provider.
 */
class CoreStripComponentProvider(
    private val urlHttpsEnforcer: UrlHttpsEnforcer,
    private val viewModelFactory: ViewModelFactory,
    private val uIActionHandler: ModuleActionHandler,
    private val adobeABTestProvider: AdobeABTestProvider,
) : ComponentProvider<CoreZaldaTorModel> {

    @Composable
    override fun renderComponent(
        coreContainerComponent: CoreZaldaTorModel,
        moduleView: ModuleView<*>,
    ) {
        // The whole model is put in the bundle under the key "javaClass", so the view model has to
        // read it back under that same key.
        val bundle = bundleOf("javaClass" to coreContainerComponent)
        // Keyed on the model, so recompositions with an equal model reuse one view model. A model
        // that is not equal builds a new view model from the freshly made bundle.
        val stripViewModel = remember(coreContainerComponent) {
            viewModelFactory.create(CoreStripViewModel::class.java, SavedStateHandle.createHandle(null, bundle))
        }

        // Observe strip items as a state
        val state = stripViewModel.itemsFlow.collectAsState()
        // These four calls are not remembered, so they run again on every recomposition.
        val isSingleRow = stripViewModel.isSingleRow()
        val carouselLayout = stripViewModel.carouselLayout
        val columns = stripViewModel.columnsForWidth()
        val isStripDesignTestEnabled = adobeABTestProvider.isStripDesignTestEnabled()

        // Passing state.value reads the State during composition, so each new emission of
        // itemsFlow recomposes this call with the new list.
        CoreStripComponent(
            components = state.value,
            isCarousel = isSingleRow,
            layout = carouselLayout,
            onTextEvent = { urlHttpsEnforcer.enforceHttps(it) },
            onEvent = { uIActionHandler.handleAction(it, coreContainerComponent, moduleView) },
            columnCount = columns,
            fullWidth = isStripDesignTestEnabled,
        )
    }
}
