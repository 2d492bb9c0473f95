/*
 * Drives loading of one content page and passes the result to a mediator. onUpdated stores the
 * editor and progress view, hands the editor to the mediator and starts a load. The loader then
 * calls back into onSuccess or onError, which hide the progress view and forward either the
 * modules or the error code. onStarted cancels an unfinished call and clears the mediator and the
 * held views, while onStopped starts a fresh load. The presenter registers itself with the state
 * registry as soon as it is constructed.
 */
package di.factories2

import app.converter.BreadcrumbData
import app.converter.ModuleItem
import app.uri.UrlRequest
import com.evtetra.cms.CmsView
import com.evtetra.cms.ItemsListener
import com.evtetra.cms.ListenerRegistry
import com.evtetra.cms.ModelListener
import com.evtetra.cms.ProgressView
import com.evtetra.cms.StateListener
import com.evtetra.common.usecase.UseCaseCall
import pr.Callback
import pr.DataLoader

private typealias ContentLoader = DataLoader<BreadcrumbData, UrlRequest>

/**
 * Loads the shop-by-category content page and hands its modules to the [ShopByCategoriesMediator].
 */
class ShopByCategoriesPresenter(
    private val dataLayer: ContentLoader,
    private val errorHandler: ShopByCategoriesErrorHandler,
    private val mediator: ShopByCategoriesMediator,
    cmsStateObservable: ListenerRegistry,
    private val contentUrl: String
) : StateListener, Callback<BreadcrumbData>, ItemsListener {

    private var progressIndicator: ProgressView? = null
    private var editor: CmsView? = null
    // Handle of the latest load; each loadContent replaces it, so only the most recent call can be
    // cancelled.
    private var contentCall: UseCaseCall? = null

    init {
        cmsStateObservable.addListener(this)
    }

    private fun loadContent() {
        progressIndicator?.show()
        contentCall = dataLayer.load(UrlRequest(contentUrl), this)
    }

    override fun onError(code: Int) {
        progressIndicator?.hide()
        errorHandler.onError(code)
    }

    override fun onStarted() {
        // The comparison is true only for a non-null, unfinished call; a null call or a finished
        // one skips the cancel.
        if (contentCall?.isCompleted() == false) {
            contentCall?.cancel()
        }
        mediator.reset()
        // After this, a callback that still arrives hides no progress view and passes a null
        // editor to showModules.
        editor = null
        progressIndicator = null
    }

    override fun onStopped() {
        loadContent()
    }

    override fun onSuccess(contentPageData: BreadcrumbData) {
        progressIndicator?.hide()
        mediator.showModules(contentPageData.modules, editor)
    }

    override fun onItemsChanged(restoredState: List<ModuleItem>) {
        mediator.restoreModules(restoredState)
    }

    override fun onUpdated(
        editor: CmsView,
        pageContentEditor: ModelListener,
        progressIndicator: ProgressView,
        reload: Boolean
    ) {
        this.editor = editor
        this.progressIndicator = progressIndicator
        mediator.setEditor(editor)
        loadContent()
    }
}
