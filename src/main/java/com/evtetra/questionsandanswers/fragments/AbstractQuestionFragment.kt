/*
 * Base screen for a question form that turns dialog results, sign-in changes and view-model output
 * into dialogs and navigation, while subclasses build the form itself. In onActivityCreated it
 * subscribes to dialog results and authentication states, asks the subclass to prefill the
 * nickname, then observes loading, nickname and submission results. The dismissed flag is set
 * before navigating back, and it stops onBackPressed2 from opening its dialog while the screen is
 * already closing.
 */
package com.evtetra.questionsandanswers.fragments

import analytics.AnalyticsEmitter
import android.os.Bundle
import com.evtetra.R
import authentication.AuthenticationObservable
import com.evtetra.questionsandanswers.model.CreateNickNameResults
import com.evtetra.questionsandanswers.model.SubmissionResults
import account.AccountRepository
import dialogapi.DialogResultSubject
import app.errorhandling.ReviewPreferences
import app.dialog.settings.SubmissionDialogBundles
import navigation.Navigator2
import app.fragment.BaseScreenFragment
import app.checkout.factory2.NicknameSubmissionViewModel

abstract class AbstractQuestionFragment : BaseScreenFragment() {

    abstract val dialogPresenter: AccountRepository

    abstract val productQuestionsArgumentsHelper: SubmissionDialogBundles

    abstract val viewModel: NicknameSubmissionViewModel

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    abstract val navigator: Navigator2

    abstract val deliverable: DialogResultSubject

    abstract val authenticationObservable: AuthenticationObservable

    abstract val analyticsEmitter: AnalyticsEmitter

    abstract val genericErrorDialogHandler: ReviewPreferences

    private var dismissed = false

    abstract fun prefillNickname()

    abstract val flowName: String

    abstract var analyticsPageId: String

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both subscriptions are kept in disposables and released in onDestroyView.
        disposables.addAll(dialogPresenter.dialogResults.subscribe { handleBackToQuestions(it) },
            authenticationObservable.authenticationStates.subscribe { handleAuthenticated(it) }
        )
        prefillNickname()
        observeViewModel()

        // PAGE_ID is optional. When present it is stored in analyticsPageId and reported as a page
        // view at once; when absent, neither happens.
        arguments?.let {
            val pageId = it.getString("PAGE_ID")
            pageId?.let { pid ->
                analyticsPageId = pid
                analyticsEmitter.trackPageView(analyticsPageId)
            }
        }
    }

    /**
     * A sign-out closes the form, and a true value is ignored.
     */
    private fun handleAuthenticated(isAuthenticated: Boolean) {
        if (!isAuthenticated) {
            dismissScreen()
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop with the view and are attached
     * again if the view is recreated.
     */
    private fun observeViewModel() {
        viewModel.loadingState.observe(viewLifecycleOwner, { isLoading ->
            handleLoadingState(isLoading)
        })

        viewModel.nickNameResults.observe(viewLifecycleOwner, { results ->
            handleNicknameResult(results)
        })

        viewModel.submissionResults.observe(viewLifecycleOwner, { results ->
            handleSubmissionResult(results)
        })
    }

    /**
     * SUCCESS opens the ask-first dialog and passes whether review is required. Network and
     * not-found errors go to the shared error handler.
     */
    private fun handleSubmissionResult(results: SubmissionResults) {
        when (results) {
            is SubmissionResults.SUCCESS -> dialogPresenter.show(
                productQuestionsArgumentsHelper.askFirstDialogArgs(flowName, analyticsPageId, viewModel.isReviewRequired())
            )
            is SubmissionResults.GenericNetworkError -> genericErrorDialogHandler.showError(results.throwable)
            is SubmissionResults.DataNotFoundError -> genericErrorDialogHandler.showError(results.throwable)
            is SubmissionResults.BazaarVoiceError -> {
                // A reason of "DEFAULT" is replaced by the localized no-valid-nickname text, and
                // any other reason is shown as given.
                val text = if (results.reason == "DEFAULT") {
                    getString(R.string.no_valid_nickname_for_display_ropis)
                } else {
                    results.reason
                }

                dialogPresenter.show(
                    productQuestionsArgumentsHelper.submissionDialogArgs(flowName, text!!)
                )
            }
        }
    }

    /**
     * Only INUSE and network errors open a dialog, and a successful nickname produces no feedback
     * here.
     */
    private fun handleNicknameResult(results: CreateNickNameResults) {
        when (results) {
            is CreateNickNameResults.SUCCESS -> {
                // no op
            }
            is CreateNickNameResults.INUSE -> {
                dialogPresenter.show(
                    productQuestionsArgumentsHelper.listArgs(flowName)
                )
            }
            is CreateNickNameResults.GenericNetworkError -> {
                genericErrorDialogHandler.showError(results.throwable)
            }
        }
    }

    private fun handleLoadingState(result: Boolean) {
        when (result) {
            true -> resumePresenter()
            false -> pausePresenter()
        }
    }

    /**
     * Any bundle carrying BACK_TO_QUESTIONS closes this screen. Only the value BACK_TO_PDP also
     * forwards a bundle on deliverable. For example, {BACK_TO_QUESTIONS=BACK_TO_PDP} closes the
     * screen and forwards, while {BACK_TO_QUESTIONS=other} only closes it.
     */
    private fun handleBackToQuestions(result: Bundle) {
        if (result.containsKey("BACK_TO_QUESTIONS")) {
            dismissScreen()
            if (result.getString("BACK_TO_QUESTIONS") == "BACK_TO_PDP") {
                val bundle = Bundle()
                bundle.putString("BACK_TO_PDP", "BACK_TO_PDP")
                deliverable.observer.onNext(bundle)
            }
        }
    }

    /**
     * The flag is set before navigating back so that onBackPressed2 no longer intercepts presses
     * during the exit.
     */
    private fun dismissScreen() {
        dismissed = true
        navigator.navigateBack()
    }

    fun openPolicy(policyUrl: String, policyTitle: String) {
        navigator.showWebpage(policyUrl, policyTitle)
    }

    /**
     * Returns true to consume the press when it opens the dialogWithAnalyticsArgs dialog. This
     * happens only if the screen is not yet dismissed and review is not required.
     */
    override fun onBackPressed2(): Boolean {
        if (!dismissed && !viewModel.isReviewRequired()) {
            dialogPresenter.show(
                productQuestionsArgumentsHelper.dialogWithAnalyticsArgs(flowName, analyticsPageId)
            )
            return true
        }
        return super.onBackPressed2()
    }

    /**
     * clear drops the subscriptions but leaves the composite usable, because onActivityCreated
     * adds new ones for a recreated view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * dispose also makes the composite reject any later additions.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
