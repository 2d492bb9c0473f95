/*
 * Shows the form for answering a product question. Creating the view inflates the binding, feeds
 * edits of the nickname and answer fields to the view model, and turns the standards text into
 * links; the arguments then seed the submission with its id and nickname. prefillNickname either
 * locks the nickname field with the stored nickname or marks it pending. Submit sends the answer
 * through the view model when it is submittable and otherwise opens a dialog, and cancel opens a
 * dialog. Each link and button click is tracked with analytics first.
 */
package com.evtetra.questionsandanswers.fragments

import analytics.AnalyticsEmitter
import android.os.Bundle
import android.text.InputType
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import authentication.AuthenticationObservable
import app.binding3.ProductDetailsFormBinding as FragmentAnswerAQuestionBinding
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.utils.HtmlTextConverter
import app.di.FragmentViewModelModule
import di.QuestionAnswerComponent
import com.evtetra.questionsandanswers.model.SubmissionDTO
import account.AccountRepository
import dialogapi.DialogResultSubject
import app.errorhandling.ReviewPreferences as GenericErrorDialogHandler
import javax.inject.Inject
import ui.text.links.LinkClickUtil
import navigation.Navigator2
import app.dialog.settings.SubmissionDialogBundles as ProductQuestionsArgumentsHelper
import app.checkout.factory2.AnswerSubmitViewModel
import app.checkout.factory2.NicknameSubmissionViewModel
import com.evtetra.R
import app.factory2.AnswerTextWatcher
import app.factory2.FormField

// The answer form's views in the binding of its layout (fields ordered as the layout's ids).
private val FragmentAnswerAQuestionBinding.answerTextInputEditText get() = input1
private val FragmentAnswerAQuestionBinding.nickname get() = input2
private val FragmentAnswerAQuestionBinding.cancel get() = button1
private val FragmentAnswerAQuestionBinding.submit get() = button2
private val FragmentAnswerAQuestionBinding.guidelinesTextView get() = label3
private val FragmentAnswerAQuestionBinding.standards get() = label5
private val FragmentAnswerAQuestionBinding.termsAndConditionsTextView get() = label7

internal class AnswerAQuestionFragment : AbstractQuestionFragment() {
    @Inject
    lateinit var qvcViewModelProvider: QvcViewModelProvider
    @Inject
    lateinit var htmlTextConverter: HtmlTextConverter
    @Inject
    lateinit var spannableLinkHandler: LinkClickUtil
    @Inject
    override lateinit var authenticationObservable: AuthenticationObservable
    @Inject
    override lateinit var dialogPresenter: AccountRepository
    @Inject
    override lateinit var genericErrorDialogHandler: GenericErrorDialogHandler
    @Inject
    override lateinit var productQuestionsArgumentsHelper: ProductQuestionsArgumentsHelper
    @Inject
    override lateinit var navigator: Navigator2
    @Inject
    override lateinit var analyticsEmitter: AnalyticsEmitter
    @Inject
    override lateinit var deliverable: DialogResultSubject
    override lateinit var viewModel: NicknameSubmissionViewModel
    lateinit var binding: FragmentAnswerAQuestionBinding

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        val builder = subcomponentBuilderProvider.builderFor(QuestionAnswerComponent.Builder::class.java)
            as QuestionAnswerComponent.Builder
        builder.channelModule(FragmentViewModelModule(this))
        builder.build().inject(this)
    }

    /**
     * Same layout that onCreateView inflates itself.
     */
    override fun getLayoutId(): Int = R.layout.fragment_answer_a_question

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer_a_question, container, false)
        // The view model is requested as AnswerSubmitViewModel and cast, so the provider must
        // return a NicknameSubmissionViewModel; the later steps and handlers all use it.
        viewModel = qvcViewModelProvider.get(AnswerSubmitViewModel::class.java) as NicknameSubmissionViewModel
        binding.nickname.addTextChangedListener(AnswerTextWatcher(FormField.NICKNAME, viewModel))
        binding.answerTextInputEditText.addTextChangedListener(AnswerTextWatcher(FormField.ANSWER_TEXT, viewModel))
        binding.answerTextInputEditText.setOnClickListener(::onAnswerClick)
        binding.termsAndConditionsTextView.setOnClickListener(::onTermsClick)
        binding.guidelinesTextView.setOnClickListener(::onGuidelinesClick)
        // Without a link movement method, the spans set below would not react to taps.
        binding.standards.movementMethod = LinkMovementMethod.getInstance()

        val source: Spanned = htmlTextConverter
            .convert(
                getString(
                    R.string.qa_answer_agreement_v1,
                    settingsRegistry.getString("community.q&a.standards.url") ?: ""
                )
            )
        // A tap on a link in the agreement text calls openStandardsPage with that link's URL.
        val text: CharSequence? = spannableLinkHandler.toClickableSpans(source, true, ::openStandardsPage)
        binding.standards.text = text
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only a submission id in the arguments creates a submission; a missing nickname becomes
        // empty, which prefillNickname later treats as pending.
        arguments?.let {
            val submissionId = it.getString(SUBMISSION_ID_KEY)
            val nickname = it.getString(NICKNAME_KEY) ?: ""
            submissionId?.let { id -> viewModel.setSubmission(SubmissionDTO.AnswerSubmissionDTO(id, "", nickname, "")) }
        }
        binding.submit.setOnClickListener(::onSubmitClick)
        binding.cancel.setOnClickListener(::onCancelClick)
        // The submission and the button listeners are in place before the superclass step runs.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        analyticsEmitter.trackScreen("ANSWER_A_QUESTION", "answer a question")
    }

    /**
     * Read by cancelAnswer, so it must be assigned before cancel is tapped.
     */
    override lateinit var analyticsPageId: String

    /**
     * Does nothing without a submission; otherwise an empty nickname sets the pending flag, and a
     * stored one is shown with keyboard input turned off via TYPE_NULL.
     */
    override fun prefillNickname() {
        viewModel.submissionSource.value?.apply {
            if (nickname.isEmpty()) {
                viewModel.setNicknamePending(true)
            } else {
                val nicknameEditText = binding.nickname
                nicknameEditText.setText(nickname)
                nicknameEditText.inputType = InputType.TYPE_NULL
            }
        }
    }

    /**
     * Passed to the dialog argument builders on submit and cancel.
     */
    override val flowName: String
        get() = "ANSWER_A_QUESTION"

    private fun onAnswerClick(view: View) {
        openYourAnswerPage(view)
    }

    /**
     * Only records the click; no page is opened.
     */
    private fun openYourAnswerPage(view: View) {
        analyticsEmitter.trackClick("/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-YOUR_ANSWER")
    }

    private fun onTermsClick(view: View) {
        openTermsPage(view)
    }

    private fun openTermsPage(view: View) {
        analyticsEmitter.trackClick("/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-TERMS_AND_CONDITIONS", "terms and conditions")
        // With no URL in settings, the click is still tracked but no page opens; the guidelines
        // link works the same way.
        val termsUrl = settingsRegistry.getString("community.q&a.terms.and.conditions.url") ?: return
        openPolicy(termsUrl, getString(R.string.qvc_terms_title))
    }

    private fun onGuidelinesClick(view: View) {
        openGuidelinesPage(view)
    }

    private fun openGuidelinesPage(view: View) {
        analyticsEmitter.trackClick("/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-GUIDELINES", "answer content guidelines")
        val guidelineUrl = settingsRegistry.getString("community.q&a.content.guidelines.url") ?: return
        openPolicy(guidelineUrl, getString(R.string.qa_content_guidelines))
    }

    /**
     * The URL comes from the tapped link in the standards text.
     */
    private fun openStandardsPage(url: String) {
        analyticsEmitter.trackClick("/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-STANDARDS", "qvc community standards")
        openPolicy(url, getString(R.string.qvc_title))
    }

    private fun onSubmitClick(view: View) {
        submitAnswer(view)
    }

    private fun submitAnswer(view: View) {
        analyticsEmitter.trackClick("/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-ANSWER_SUBMIT", "submit")
        // When the form is not submittable, a dialog built from the flow name is shown instead of
        // sending.
        if (viewModel.isSubmittable) {
            viewModel.submit()
        } else {
            dialogPresenter.showDialog(productQuestionsArgumentsHelper.detailArgs(flowName))
        }
    }

    private fun onCancelClick(view: View) {
        cancelAnswer(view)
    }

    private fun cancelAnswer(view: View) {
        analyticsEmitter.trackClick("/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-ANSWER_SUBMIT", "cancel")
        // The cancel dialog carries both the flow name and the analytics page id.
        dialogPresenter.showDialog(productQuestionsArgumentsHelper.dialogWithAnalyticsArgs(flowName, analyticsPageId))
    }

    companion object {
        /**
         * Argument keys read in onViewCreated.
         */
        private const val SUBMISSION_ID_KEY = "SUBMISSION_ID"
        private const val NICKNAME_KEY = "NICKNAME"
    }
}
