/*
 * Shows the questions and answers for one product: a header with totals, a sortable and searchable
 * list, and an ask button that a settings flag can hide. injectDependencies fills the injected
 * fields. onCreateView builds the binding, view model and list adapter. onViewCreated reads
 * PAGE_ID and PRODUCT_NBR, starts loading, attaches the sort adapter and only then registers the
 * observers, so the adapter and binding exist before any LiveData is observed. User actions go to
 * the view model, whose LiveData drive navigation, dialogs, snackbars and list contents, while
 * dialog results come back through an Rx subscription handled by handleResultBundle.
 */
package com.evtetra.questionsandanswers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.HtmlTextConverter
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.questionsandanswers.model.QuestionAnswerNavigationDestination
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem
import com.evtetra.questionsandanswers.model.SubmissionResults

import questionsandanswers.adapter.ProductQuestionAnswerAdapter
import analytics.AnalyticsEmitter
import authentication.AuthenticationObservable
import app.fragment.BaseScreenFragment
import app.binding3.QuestionFormBinding
import communityactions.CommunityActions
import commerce.CommerceService
import customer.PreReportChecker
import di.QuestionAnswerComponent
import di.QuestionAnswerModule
import account.AccountRepository
import app.errorhandling.ReviewPreferences as GenericErrorDialogHandler
import app.navigation.links.ContentNavigator
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import ui.text.links.LinkClickUtil
import app.nav.NavigationHelper
import navigation.NavigationModel
import app.auth.NavigationUtils
import app.qanda.presenter.QuestionAnswerOrchestrator
import app.checkout3.PreviousPageNameProvider
import app.dialog.settings.DialogSettings
import app.dialog.settings.SubmissionDialogBundles
import com.evtetra.R
import app.checkout5.AppSettings2
import community.dialog.SortLabelProvider
import community.dialog.SortOrder
import textwatchers.SimpleTextWatcher
import navigation.Navigator2
import ui.SnackBarPresenter
import app.checkout.factory2.QuestionAnswerViewModel
import com.google.android.material.color.MaterialColors

// The questions screen's views in the binding of its layout.
private val QuestionFormBinding.headerContainer get() = container
private val QuestionFormBinding.explanatoryMessage get() = labelText
private val QuestionFormBinding.questionCountText get() = countText
private val QuestionFormBinding.answerCountText get() = subtitleText
private val QuestionFormBinding.sortDropdown get() = dropdown
private val QuestionFormBinding.searchInput get() = inputField
private val QuestionFormBinding.askQuestionButton get() = submitButton
private val QuestionFormBinding.questionsList get() = answerList
private val QuestionFormBinding.reportProgress get() = row
private val QuestionFormBinding.topDivider get() = divider
private val QuestionFormBinding.bottomDivider get() = icon

class ProductQuestionsFragment : BaseScreenFragment() {
    @Inject
    lateinit var qvcViewModelProvider: QvcViewModelProvider

    @Inject
    lateinit var customerManagerHelper: CommerceService

    @Inject
    lateinit var authenticationStorage: AuthenticationStorage

    @Inject
    lateinit var preReportChecker: PreReportChecker

    @Inject
    lateinit var questionAndAnswerAnalyticsEmitter: AnalyticsEmitter

    @Inject
    lateinit var productQuestionsArgumentsHelper: SubmissionDialogBundles

    @Inject
    lateinit var dialogPresenter: AccountRepository

    @Inject
    lateinit var checkoutNavigator: Navigator2

    @Inject
    lateinit var homeActivityNavigator: ContentNavigator

    @Inject
    lateinit var productQuestionAnswerAdapterOrchestrator: QuestionAnswerOrchestrator

    @Inject
    lateinit var genericErrorDialogHandler: GenericErrorDialogHandler

    @Inject
    lateinit var appSettings: AppSettings2

    @Inject
    lateinit var layoutConfig: DialogSettings

    @Inject
    lateinit var authenticationObservable: AuthenticationObservable

    @Inject
    lateinit var spannableLinkClickHandler: LinkClickUtil

    @Inject
    lateinit var htmlTextConverter: HtmlTextConverter

    @Inject
    lateinit var checkoutStorage: Storage<CheckoutBO>

    @Inject
    lateinit var snackBarPresenter: SnackBarPresenter

    @Inject
    lateinit var sortOptionsProvider: SortLabelProvider

    @Inject
    lateinit var productQuestionsAndAnswersFeaturesConfig: ProductReviewsQuestionsAndAnswersFeaturesConfig

    @Inject
    lateinit var previousPageNameProvider: PreviousPageNameProvider

    /**
     * Set in onCreateView; onSaveInstanceState checks isInitialized so that saving state before
     * any view exists does not throw.
     */
    lateinit var binding: QuestionFormBinding
    /**
     * Taken from qvcViewModelProvider in onCreateView; every observer and listener below reads it,
     * so none of them may run before that.
     */
    lateinit var viewModel: QuestionAnswerViewModel
    private lateinit var questionListAdapter: ProductQuestionAnswerAdapter
    private lateinit var sortOptionsAdapter: ArrayAdapter<String>
    private var subscription: Disposable? = null
    /**
     * Maps each sort order to its label. The dropdown shows the labels, and applySortOption maps a
     * picked label back to its key by comparing strings.
     */
    private var sortOptionLabels: Map<SortOrder, String> = emptyMap()
    /**
     * Labels in the map's iteration order; the dropdown adapter is built from this array, so
     * dropdown positions follow that order.
     */
    private var sortOptionValues: Array<String> = arrayOf()
    /**
     * Stays the literal PAGE_ID unless the arguments carry a PAGE_ID string; it goes to analytics,
     * to every dialog argument helper and into the navigation bundle.
     */
    private var pageId: String = "PAGE_ID"

    override fun getLayoutId() = R.layout.f_product_questions

    // Checks that the user may report, then submits the report or opens the report screen
    private fun reportContent(questionId: String, isAnswer: Boolean) {
        // The first callback receives the nickname and submits the report, and the progress row it
        // shows is hidden again only in the voteResults observer; the second callback opens the
        // report screen instead.
        preReportChecker.check(
            { nickName ->
                viewModel.submitReport(questionId, isAnswer, nickName)
                binding.reportProgress.visibility = View.VISIBLE
            },
            {
                openReport()
            }
        )
    }

    private fun askQuestion() {
        // Only tells the view model which action was requested; the actions observer navigates
        // when that LiveData delivers the type.
        viewModel.onAskQuestion(CommunityActions.ActionType.ASK_A_QUESTION)

        questionAndAnswerAnalyticsEmitter.trackAction(
            "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-ASK_QUESTION",
            "ask a question"
        )
    }

    /**
     * The flag defaults to false, so a missing setting hides the ask button. The returned Boolean
     * is what the list adapter receives in onCreateView.
     */
    private fun updateSubmissionVisibility(): Boolean {
        val submissionVisibility =
            if (settingsRegistry.getBoolean("enable-community_q&a_submission", false)) {
                View.VISIBLE
            } else {
                HIDDEN_VISIBILITY
            }

        binding.askQuestionButton.visibility = submissionVisibility
        return (submissionVisibility == View.VISIBLE)
    }

    private fun openReport() {
        // Writes is_report into the fragment's own arguments Bundle, which is then passed to the
        // destination, so the flag stays in those arguments afterwards.
        arguments?.putBoolean("is_report", true)
        NavigationHelper.navigate(this, R.id.report_content, arguments, null)
    }

    /**
     * The clicked view is unused; the parameter only lets this method serve as the click listener.
     */
    private fun onAskButtonClicked(view: View) {
        askQuestion()
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun applySortOption(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Picking the CLEAR label empties the field and falls back to MOST_RECENT_QUESTIONS,
        // returning early so the lookup below never handles it.
        if (parent.adapter.getItem(position) == (sortOptionLabels[SortOrder.CLEAR])) {
            binding.sortDropdown.setText("", false)
            viewModel.sortBy(SortOrder.MOST_RECENT_QUESTIONS)

            questionAndAnswerAnalyticsEmitter.trackAction(
                "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-ASK_QUESTION",
                "clear"
            )

            return
        }

        // Finds the order whose label equals the picked item. Because the adapter lists this map's
        // values, a match exists, and if two orders share a label the first in map order wins. For
        // example, picking the label mapped to MOST_RECENT_QUESTIONS calls sortBy with that key.
        sortOptionLabels
            .filterValues { parent.adapter.getItem(position) == (it) }
            .apply {
                viewModel.sortBy(keys.first())
                binding.sortDropdown.setSelection(0)
            }

        // Tracks the chosen order's toString, found by the same lookup as above.
        questionAndAnswerAnalyticsEmitter.trackAction(
            "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-ASK_QUESTION",
            sortOptionLabels
                .filterValues { parent.adapter.getItem(position) == (it) }.keys.first()
                .toString()
        )
    }

    /**
     * BACK_TO_PDP is checked first, so a bundle holding both keys only pops. ASK_FIRST must be
     * present and true. Setting ask-first before askQuestion lets the header observer skip its
     * zero-question dialog and puts ASK_FIRST true into the ask bundle.
     */
    private fun handleResultBundle(navController: NavController, it: Bundle) {
        when {
            it.containsKey("BACK_TO_PDP") -> NavigationUtils.popToDestinationSafely(navController)
            it.containsKey("ASK_FIRST") && it.getBoolean("ASK_FIRST") -> {
                viewModel.setAskFirst(true)
                askQuestion()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.header().observe(
            viewLifecycleOwner,
            Observer {
                with(binding) {
                    explanatoryMessage.text =
                        this@ProductQuestionsFragment.appSettings.getString("explanatory-message-on-question-and-answer", "")
                    // A negative total shows as 0, so -1 gives "0"; answer totals are shown as
                    // they are.
                    questionCountText.text = if (it.questionsTotalAmount >= 0) it.questionsTotalAmount.toString() else "0"
                    answerCountText.text = it.answersTotalAmount.toString()

                    // With no questions, this dialog opens on every header emission until
                    // ask-first is set; its result returns through handleResultBundle.
                    if (it.questionsTotalAmount == 0 && !this@ProductQuestionsFragment.viewModel.isAskFirst()) {
                        val args = productQuestionsArgumentsHelper.pageArgs(pageId)
                        dialogPresenter.show(args)
                    }
                }
            }
        )

        viewModel.questions().observe(
            viewLifecycleOwner,
            Observer {
                questionListAdapter.submitList(it.toList())
            }
        )

        viewModel
            .actions()
            .observe(
                viewLifecycleOwner,
                Observer { action ->
                    val nickname = customerManagerHelper.nickname
                    val email = authenticationStorage.userEmail

                    // One NavigationModel and Bundle are built per action. Both navigation
                    // branches share them and each adds its own title and extra key.
                    val navigationModel = NavigationModel().apply {
                        contentType = "questions"
                    }
                    val bundle = Bundle().apply {
                        putString("PRODUCT_NBR", viewModel.productNumber())
                        putString("PAGE_ID", pageId)
                        putString(
                            "NICKNAME",
                            nickname.takeIf { it?.isNotEmpty() == true } ?: ""
                        )
                        putString(
                            "EMAIL",
                            email.takeIf { it?.isNotEmpty() == true } ?: ""
                        )
                    }

                    when (action) {
                        CommunityActions.ActionType.ASK_A_QUESTION -> {
                            bundle.putString(
                                "title_arg_name",
                                getString(R.string.f_question_and_answer_ask_a_question_tab_title)
                            )
                            // Carries the view model's ask-first state, which handleResultBundle
                            // sets to true.
                            bundle.putBoolean(
                                "ASK_FIRST",
                                viewModel.isAskFirst()
                            )

                            homeActivityNavigator.navigate(
                                navigationModel.apply {
                                    url =
                                        QuestionAnswerNavigationDestination.ASK_QUESTION.key
                                    arguments = bundle
                                }
                            )
                        }
                        CommunityActions.ActionType.ANSWER_A_QUESTION -> {
                            bundle.putString(
                                "title_arg_name",
                                getString(R.string.f_question_and_answer_answer_a_question_screen_title)
                            )
                            // The answer screen also receives the view model's submission id.
                            bundle.putString(
                                "SUBMISSION_ID",
                                viewModel.submissionId()
                            )

                            homeActivityNavigator.navigate(
                                navigationModel.apply {
                                    url =
                                        QuestionAnswerNavigationDestination.ANSWER_QUESTION.key
                                    arguments = bundle
                                }
                            )
                        }
                        CommunityActions.ActionType.PROVIDE_ANSWER_FEEDBACK -> {
                            // Feedback opens no screen, so the bundle and model built above go
                            // unused on this path.
                            viewModel.provideAnswerFeedback()
                        }
                    }
                }
            )

        viewModel
            .checkoutEvents()
            .observe(
                viewLifecycleOwner,
                Observer {
                    // The sign-in closes once signed in; onResume's refresh then carries the action out.
                    checkoutNavigator.showSignIn()
                }
            )

        viewModel
            .getSubmissionResultsValue()
            .observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        is SubmissionResults.SUCCESS -> {
                            // A successful submission opens the list-page dialog for this pageId.
                            dialogPresenter.show(productQuestionsArgumentsHelper.listArgs(pageId))
                        }
                        is SubmissionResults.DataNotFoundError -> {
                            binding.explanatoryMessage.text =
                                appSettings.getString("explanatory-message-on-question-and-answer", "")
                            // Replaces the whole list with a single empty-state row and resets the
                            // explanatory message from settings.
                            questionListAdapter.submitList(listOf(QuestionOrAnswerListItem.EmptyListItem))
                        }
                        is SubmissionResults.GenericNetworkError -> {
                            binding.explanatoryMessage.text =
                                appSettings.getString("explanatory-message-on-question-and-answer", "")
                            questionListAdapter.submitList(listOf(QuestionOrAnswerListItem.ErrorTextListItem))
                            // Besides the single error row, the throwable also goes to the generic
                            // error handler.
                            genericErrorDialogHandler.handle(it.throwable)
                        }
                        is SubmissionResults.BazaarVoiceError -> {
                            // A reason of exactly DEFAULT is replaced by the localized error text;
                            // any other reason is shown as received.
                            val errorMessage =
                                if (it.reason == "DEFAULT") {
                                    getString(R.string.error_submiting_question_or_answer)
                                } else {
                                    it.reason
                                }

                            dialogPresenter.show(productQuestionsArgumentsHelper.submissionDialogArgs(pageId, errorMessage))
                        }
                    }
                }
            )

        viewModel.voteResults().observe(
            viewLifecycleOwner,
            Observer {
                snackBarPresenter
                    .show(
                        if (it.isSuccessful) {
                            // Only a successful vote marks the item, using the result's id and
                            // helpful flag, and the message then names which kind of vote was
                            // recorded.
                            questionListAdapter.markItemReported(it.id, it.isHelpful)
                            // activity can be null once the fragment is detached, and orEmpty then
                            // yields an empty message instead of null.
                            activity?.getString(
                                R.string.vote_submission_succeeded,
                                activity?.getString(
                                    if (it.isHelpful) {
                                        R.string.answer_helpful
                                    } else {
                                        R.string.answer_unhelpful
                                    }
                                )
                            )
                                .orEmpty()
                        } else {
                            activity?.getString(R.string.error_submiting_question_or_answer)
                                .orEmpty()
                        },
                    )

                // Hidden for both outcomes, which ends the progress row shown by reportContent.
                binding.reportProgress.visibility = HIDDEN_VISIBILITY
            }
        )
    }

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider
            .getBuilder(QuestionAnswerComponent.Builder::class.java) as QuestionAnswerComponent.Builder)
            .module(QuestionAnswerModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        binding =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        // With the alternate background on, the header takes the theme attribute's color; if the
        // attribute does not resolve, the default 0 gives a transparent background.
        if (layoutConfig.useAlternateBackground()) {
            binding.headerContainer.setBackgroundColor(
                MaterialColors
                    .getColor(requireContext(), R.attr.questionsHeaderBackgroundColor, 0)
            )
        }

        // These layoutConfig checks only ever show views. When a flag is off, the visibility set
        // in the layout stays.
        if (layoutConfig.showExplanatoryMessage()) {
            binding.explanatoryMessage.visibility = View.VISIBLE
        }

        if (layoutConfig.showSeparators()) {
            binding.topDivider.visibility = View.VISIBLE
            binding.bottomDivider.visibility = View.VISIBLE
        }

        viewModel =
            qvcViewModelProvider.getViewModel(QuestionAnswerViewModel::class.java)

        // Built after viewModel and given the submission flag at construction; ::reportContent
        // lets rows start reports through the pre-report check.
        questionListAdapter =
            ProductQuestionAnswerAdapter(
                requireContext(),
                productQuestionAnswerAdapterOrchestrator,
                questionAndAnswerAnalyticsEmitter,
                updateSubmissionVisibility(),
                spannableLinkClickHandler,
                layoutConfig,
                htmlTextConverter,
                productQuestionsAndAnswersFeaturesConfig,
                ::reportContent
            )

        viewModel.observeAuthentication(authenticationObservable)

        with(binding) {
            questionsList.layoutManager = LinearLayoutManager(requireContext())
            questionsList.adapter = questionListAdapter

            askQuestionButton
                .setOnClickListener(
                    ::onAskButtonClicked
                )
        }

        // Read once per view. onViewCreated builds the dropdown adapter from sortOptionValues, so
        // this must run before it.
        sortOptionLabels = sortOptionsProvider.getSortLabels()
        sortOptionValues = sortOptionLabels.values.toTypedArray()

        // Only the dropdown text is restored, with filtering off; sortBy is not called here, so
        // the view model's order does not change.
        savedInstanceState?.getString("sortOption").let {
            it?.let { value ->
                binding.sortDropdown.setText(value, false)
            }
        }

        // Registered here rather than in observeViewModel; each emission toggles the base screen's
        // loading UI.
        viewModel.loading().observe(
            viewLifecycleOwner,
            Observer {
                updateLoading(it)
            }
        )

        return binding.root
    }

    /**
     * The dialog-result subscription is replaced in onViewCreated for each new view, and the
     * last one is disposed here when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }

    /**
     * Each return to the foreground refreshes the view model, then records the page state and the
     * previous page name for analytics.
     */
    override fun onResume() {
        super.onResume()

        viewModel.refresh()

        questionAndAnswerAnalyticsEmitter.trackState("", "q&a")
        previousPageNameProvider.setPreviousPageName("community q&a")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (::binding.isInitialized) {
            // Saved under the same key that onCreateView reads back.
            outState.putString("sortOption", binding.sortDropdown.text.toString())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Each text change sends the full current text to search, and null text is ignored.
        binding
            .searchInput
            .addTextChangedListener(
                object : SimpleTextWatcher() {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        s?.let {
                            viewModel.search(s.toString())
                        }
                    }
                }
            )

        // Item clicks go to applySortOption, which maps the picked label back to a sort order.
        binding.sortDropdown.setOnItemClickListener(
            { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
                applySortOption(
                    parent,
                    view,
                    position,
                    id
                )
            }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Captured once, so the result handler keeps using this view's controller.
        val navController = findNavController()

        // Without this dispose, every new view would add another subscriber and each dialog result
        // would be handled more than once.
        subscription?.dispose()
        subscription =
            dialogPresenter
                .dialogResults()
                .subscribe(
                    {
                        handleResultBundle(navController, it)
                    }
                )

        // Without arguments nothing loads and pageId keeps its default; a missing PRODUCT_NBR
        // likewise skips loadQuestions.
        arguments?.let {
            pageId = it.getString("PAGE_ID") ?: pageId
            questionAndAnswerAnalyticsEmitter.setPageId(pageId)

            it.getString("PRODUCT_NBR")?.let { productNbr ->
                viewModel.loadQuestions(productNbr)
            }
        }

        // Positions in this adapter match sortOptionValues, which onCreateView fills.
        sortOptionsAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.sort_option_dropdown_item,
                sortOptionValues
            )

        binding.sortDropdown.setAdapter(
            sortOptionsAdapter
        )

        questionAndAnswerAnalyticsEmitter.trackPageView(
            "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-QA",
            "community q&a",
            pageId
        )

        // Observers attach last, once the list and sort adapters exist, so the first emissions
        // find them ready.
        observeViewModel()
    }

    companion object {
        /**
         * GONE also frees the view's layout space, unlike INVISIBLE.
         */
        private const val HIDDEN_VISIBILITY = View.GONE
    }
}
