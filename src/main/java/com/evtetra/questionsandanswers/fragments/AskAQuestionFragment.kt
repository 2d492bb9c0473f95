/*
 * Ask-a-question screen built on AbstractQuestionFragment. It binds four text inputs to the
 * submission view model and wires up the buttons, policy links and notification checkbox.
 * onCreateView inflates the layout and obtains the view model, and onViewCreated seeds the
 * submission from the fragment arguments; the base class then calls prefillNickname and observes
 * the results. Submit hands off to the view model when the form is submittable and otherwise opens
 * a dialog. Policy links read their URLs from settingsRegistry, track the click and open through
 * openPolicy.
 */
package com.evtetra.questionsandanswers.fragments

import analytics.AnalyticsEmitter
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evtetra.R
import authentication.AuthenticationObservable
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.utils.HtmlTextConverter
import com.evtetra.questionsandanswers.model.SubmissionDTO
import app.binding3.ProductFormBaseBinding
import di.QuestionAnswerComponent
import di.QuestionFragmentModule
import account.AccountRepository
import dialogapi.DialogResultSubject
import app.errorhandling.ReviewPreferences
import app.dialog.settings.SubmissionDialogBundles
import javax.inject.Inject
import ui.text.links.LinkClickUtil
import navigation.Navigator2
import app.checkout3.PreviousPageNameProvider
import app.checkout.factory2.NicknameSubmissionViewModel
import app.checkout.factory2.QuestionSubmitViewModel
import app.factory2.FormField
import app.factory2.QuestionTextWatcher

class AskAQuestionFragment : AbstractQuestionFragment() {

    @Inject override lateinit var dialogPresenter: AccountRepository
    @Inject override lateinit var productQuestionsArgumentsHelper: SubmissionDialogBundles
    @Inject lateinit var qvcViewModelProvider: QvcViewModelProvider
    @Inject override lateinit var genericErrorDialogHandler: ReviewPreferences
    @Inject override lateinit var navigator: Navigator2
    @Inject override lateinit var analyticsEmitter: AnalyticsEmitter
    @Inject override lateinit var deliverable: DialogResultSubject
    /**
     * This field is not injected; the base class fills it from the PAGE_ID argument.
     */
    override lateinit var analyticsPageId: String
    @Inject override lateinit var authenticationObservable: AuthenticationObservable
    @Inject lateinit var spannableLinkHandler: LinkClickUtil
    @Inject lateinit var htmlTextConverter: HtmlTextConverter
    @Inject lateinit var previousPageNameProvider: PreviousPageNameProvider

    lateinit var binding: ProductFormBaseBinding
    override lateinit var viewModel: NicknameSubmissionViewModel

    override val flowName: String
        get() = "ASK_A_QUESTION"

    override fun getLayoutId(): Int = R.layout.product_form_base

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        val builder = subcomponentBuilderProvider.getBuilder(QuestionAnswerComponent.Builder::class.java) as QuestionAnswerComponent.Builder
        builder.module(QuestionFragmentModule(this))

        builder.build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.product_form_base, container, false)
        // The view model is requested by the QuestionSubmitViewModel class and cast to
        // NicknameSubmissionViewModel. It is assigned here because the text watchers below need
        // it.
        viewModel = qvcViewModelProvider.getViewModel(QuestionSubmitViewModel::class.java) as NicknameSubmissionViewModel

        // Binding names differ from the form fields they feed. phoneInput feeds SUMMARY,
        // quantityInput feeds DETAILS, emailInput feeds NICKNAME and nameInput feeds EMAIL, each
        // through a QuestionTextWatcher on viewModel.
        binding.phoneInput.apply {
            addTextChangedListener(QuestionTextWatcher(FormField.SUMMARY, viewModel))
            setOnClickListener { onSummaryClicked() }
        }
        binding.quantityInput.addTextChangedListener(
            QuestionTextWatcher(
                FormField.DETAILS,
                viewModel
            )
        )
        binding.emailInput.addTextChangedListener(
            QuestionTextWatcher(
                FormField.NICKNAME,
                viewModel
            )
        )
        binding.nameInput.addTextChangedListener(
            QuestionTextWatcher(
                FormField.EMAIL,
                viewModel
            )
        )
        binding.footerNote.setOnClickListener { onTermsClicked() }
        binding.titleText.setOnClickListener { onGuidelinesClicked() }

        binding.subtitleText.apply {
            // A missing standards URL is replaced by an empty string, so the notice text is still
            // built.
            val standardsUrl = settingsRegistry.getString("community.q&a.standards.url")
                ?: ""

            val string = htmlTextConverter.convert(getString(R.string.ask_q_notification_text, standardsUrl))
            // LinkMovementMethod lets the TextView pass touches to the clickable spans. Each link
            // click is tracked and then opened with the community standards title.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableLinkHandler.toClickableSpans(string, true) { url ->
                analyticsEmitter.trackClick(
                    "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-STANDARDS",
                    "qvc community standards"
                )

                openPolicy(url, getString(R.string.community_standards))
            })
        }

        analyticsEmitter.trackEvent("product detail:ask a question", "ask a question")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning to the screen records it
        // again as the previous page.
        previousPageNameProvider.setPreviousPageName("ask a question")
    }

    /**
     * onViewCreated runs before the base class's onActivityCreated, so the submission is set here
     * before prefillNickname reads it. Summary and details start empty, nickname and email default
     * to empty strings, and ASK_FIRST defaults to false.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            val productId = it.getString("PRODUCT_NBR")
            val nickname = it.getString("NICKNAME").orEmpty()
            val emailAddress = it.getString("EMAIL").orEmpty()
            val isQuestionReviewRequired = it.getBoolean("ASK_FIRST", false)
            // Without PRODUCT_NBR no submission is set, but the email field and review flag are
            // still applied.
            productId?.let { id ->
                viewModel.setSubmission(SubmissionDTO.QuestionSubmissionDTO(id, "", "",
                    nickname, emailAddress))
            }
            binding.nameInput.setText(emailAddress)
            viewModel.setReviewRequired(isQuestionReviewRequired)
        }
        binding.secondaryButton.setOnClickListener { onSubmitClicked() }
        binding.checkBox.setOnCheckedChangeListener { _, isChected -> onNotifyChanged(isChected) }
        binding.actionButton.setOnClickListener { onCancelClicked() }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Without a submission nothing is prefilled. A stored nickname is written into emailInput, the
     * NICKNAME field, and TYPE_NULL stops the keyboard from editing it.
     */
    override fun prefillNickname() {
        val submission = viewModel.submissionSource.value
        if (submission != null) {
            // Without a stored nickname the user has to enter one
            if (submission.nickname.isEmpty()) {
                viewModel.setNicknamePending(true)
                return
            }
            binding.emailInput.setText(submission.nickname)
            binding.emailInput.inputType = InputType.TYPE_NULL
        }
    }

    private fun onSummaryClicked() {
        openEnableAskPage()
    }

    /**
     * This only records the click; nothing opens.
     */
    private fun openEnableAskPage() {
        analyticsEmitter.trackClick("/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-ENABLE_ASK")
    }

    /**
     * Tracks the cancel click, then opens the same dialog that the base class shows on a back
     * press.
     */
    private fun onCancelClicked() {
        analyticsEmitter.trackClick(
            "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-ASK_CANCEL",
            "cancel"
        )
        dialogPresenter.show(
            productQuestionsArgumentsHelper.dialogWithAnalyticsArgs(flowName, analyticsPageId)
        )
    }

    private fun onSubmitClicked() {
        analyticsEmitter.trackClick(
            "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-ASK_SUBMIT",
            "submit"
        )
        // When the form is submittable, the result comes back through the base class's
        // submissionResults observer. Otherwise the detail dialog opens and nothing is sent.
        if (viewModel.isSubmittable) {
            viewModel.submit()
        } else {
            dialogPresenter.show(
                productQuestionsArgumentsHelper.detailArgs(flowName)
            )
        }
    }

    private fun onGuidelinesClicked() {
        openGuidelines()
    }

    private fun onTermsClicked() {
        openTermsAndConditions()
    }

    private fun openTermsAndConditions() {
        analyticsEmitter.trackClick(
            "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-TERMS_AND_CONDITIONS",
            "terms and conditions"
        )

        val url =
            settingsRegistry.getString("community.q&a.terms.and.conditions.url")

        // If the setting is absent, the click is still tracked but no page opens.
        url?.let {
            openPolicy(
                it,
                getString(R.string.terms_and_conditions_text)
            )
        }
    }

    private fun openGuidelines() {
        analyticsEmitter.trackClick(
            "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-GUIDELINES",
            "question content guidelines"
        )

        val url =
            settingsRegistry.getString("community.q&a.content.guidelines.url")

        // The same rule applies as for terms: a missing URL means the click is only tracked.
        url?.let {
            openPolicy(
                it,
                getString(R.string.question_guidelines)
            )
        }
    }

    private fun onNotifyChanged(isChecked: Boolean) {
        // The current submission is changed in place and then set again on the view model.
        // nameInput, the EMAIL field, is visible only while alerts are on; for example, checking
        // the box sets sendEmailAlertWhenAnswered to true and makes nameInput VISIBLE.
        val submission = viewModel.submissionSource.value as SubmissionDTO.QuestionSubmissionDTO
        analyticsEmitter.trackClick("", "receive an email notification when your question is answered?")
        submission.sendEmailAlertWhenAnswered = isChecked
        viewModel.setSubmission(submission)
        binding.nameInput.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    companion object
}
