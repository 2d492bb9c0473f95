/*
 * Loads onboarding content from one fixed URL and gives the returned modules to the mediator.
 * StateListener callbacks decide which view and progress view are held. onUpdated attaches the
 * mediator to the new view and starts a load, and the result comes back through Callback. On
 * success the modules are bound only if a view is still held; on error the sign-up screen is
 * shown.
 */
package app.onboarding3

import app.converter.BreadcrumbData
import app.modules.editor.ModuleEditorView
import com.evtetra.cms.CmsView
import com.evtetra.cms.ModelListener
import com.evtetra.cms.ProgressView
import com.evtetra.cms.StateListener
import com.evtetra.common.usecase.UseCaseCall
import pr.Callback
import pr.DataLoader
import app.content.ContentRequest

class OnboardingContentPresenter(
    private val onboardingMediator: ModuleEditorView,
    private val dataLayer: DataLoader<BreadcrumbData, ContentRequest>,
    private val contentUrl: String
) :
    StateListener,
    Callback<BreadcrumbData> {
    private var view: CmsView? = null
    private var loadingView: ProgressView? = null
    private var pendingCall: UseCaseCall? = null

    private fun requestContent() {
        loadingView?.show()
        pendingCall = dataLayer.load(ContentRequest(contentUrl), this)
    }

    // From StateListener
    override fun onStarted() {
        // Dropping the view here means a load that finishes later still hides nothing and binds
        // nothing, because both safe calls find null.
        onboardingMediator.detach()
        view = null
        loadingView = null
    }

    override fun onStopped() {
        requestContent()
    }

    override fun onUpdated(
        cmsView: CmsView?,
        modelListener: ModelListener?,
        progressView: ProgressView?,
        reload: Boolean
    ) {
        view = cmsView
        loadingView = progressView

        onboardingMediator.attach(cmsView)
        // The mediator is attached before the load starts, so it already has the view when
        // onSuccess binds modules.
        requestContent()
    }

    // From Callback<BreadcrumbData>
    override fun onError(errorCode: Int) {
        // The progress view is null if onStarted cleared it after the load began; in that case
        // this line does nothing.
        loadingView?.hide()
        onboardingMediator.showSignUpScreen()
    }

    override fun onSuccess(breadcrumbData: BreadcrumbData) {
        loadingView?.hide()
        view?.let {
            onboardingMediator.bindModules(breadcrumbData.modules, it)
        }
    }
}
