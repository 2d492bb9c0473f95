/*
 * Loads the page modules for one fixed content URL and hands them to a CMS view. onUpdated stores
 * the view, hides the bottom navigation bar and starts a load, and onStopped starts another load.
 * onStarted cancels a load that has not finished. Every load first clears the stored time-machine
 * date, and this presenter acts as the loader's callback, so results return through onSuccess or
 * onError.
 */
package app.pages

import app.converter.BreadcrumbData
import javax.inject.Provider
import com.evtetra.cms.CmsView
import com.evtetra.cms.ModelListener
import com.evtetra.cms.ProgressView
import com.evtetra.cms.StateListener
import com.evtetra.common.usecase.UseCaseCall
import com.evtetra.common.utils.BottomNavigationBarManager
import logging.Logger
import pr.Callback
import pr.DataLoader
import timemachine.TimeMachineDateStorage

class TimeMachinePresenter(
    private val dataLayer: DataLoader<BreadcrumbData, NavigationRequest>,
    private val timeMachineDateStorage: TimeMachineDateStorage,
    private val contentUrl: String,
    private val bottomNavigationBarManagerProvider: Provider<BottomNavigationBarManager>,
) : StateListener, Callback<BreadcrumbData> {

    // region Properties

    private var pageEditor: CmsView? = null
    /**
     * Holds the most recent load only, because each loadContent overwrites it, so onStarted can
     * cancel just that call.
     */
    private var dataCall: UseCaseCall? = null

    // endregion

    // region Overrides

    override fun onStarted() {
        // A null handle makes this check false and the cancel below a no-op.
        if (dataCall?.isCompleted() == true) return
        dataCall?.cancel()
    }

    override fun onError(errorCode: Int) {
        Logger.error("Error retrieving a list of Timemachines", errorCode)
    }

    override fun onStopped() {
        loadContent()
    }

    /**
     * Clears the stored date and requests the page content again.
     */
    private fun loadContent() {
        // The stored date is cleared before the request is issued.
        timeMachineDateStorage.clear()
        dataCall = dataLayer.load(
            NavigationRequest(contentUrl),
            this
        )
    }

    override fun onSuccess(contentPageData: BreadcrumbData) {
        // If no editor has been set yet, the result is silently dropped.
        pageEditor?.setItems(contentPageData.moduleDataList)
    }

    override fun onUpdated(
        editor: CmsView,
        pageContentEditor: ModelListener,
        progressIndicator: ProgressView,
        shouldReload: Boolean
    ) {
        // The manager is fetched from the provider at call time, not at construction.
        bottomNavigationBarManagerProvider.get().hide()
        // The editor is stored before loading so that onSuccess has a view to fill.
        this.pageEditor = editor
        loadContent()
    }

    // endregion
}
