/*
 * Renders a RecyclerView list that mixes product questions, answers, comments, spacer rows, an
 * empty row and an error row. ListAdapter diffs each submitted list with
 * QuestionOrAnswerListItemDiffCallback. getItemViewType maps each item subtype to a number,
 * onCreateViewHolder inflates the layout for that number and stores it in the holder, and
 * onBindViewHolder uses the stored number to pick the bind method. Taps on a question row, the
 * answer button and the feedback buttons go to the QuestionAnswerOrchestrator and most are logged
 * through the AnalyticsEmitter. Report links call reportContent, and markItemReported flags the
 * matching item in place and redraws its row.
 */
package questionsandanswers.adapter

import analytics.AnalyticsEmitter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig
import com.evtetra.common.utils.HtmlTextConverter
import com.evtetra.questionsandanswers.model.CommentBO
import com.evtetra.questionsandanswers.model.CommunityAnswerBO
import com.evtetra.questionsandanswers.model.CommunityQuestionBO
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.AnswerListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.CommentListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.EmptyListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.ErrorTextListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.QuestionListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.SpacerItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItemDiffCallback
import com.evtetra.questionsandanswers.model.SubmissionType
import app.dialog.settings.DialogSettings
import ui.text.links.LinkClickUtil
import app.qanda.presenter.QuestionAnswerOrchestrator
import app.resources9.DrawableIds
import resources.LayoutIds
import app.resources9.ResourceIdsPrimary
import app.resources9.ResourceIdsPrimary2

/**
 * showActions decides whether the answer button and the feedback buttons are shown and wired.
 * reportContent receives the content id and whether that content is a question when a report link
 * is tapped.
 */
internal class ProductQuestionAnswerAdapter(
    val context: Context,
    private val productQuestionAnswerAdapterOrchestrator: QuestionAnswerOrchestrator,
    private val analyticsEmitter: AnalyticsEmitter,
    private val showActions: Boolean,
    private val spannableLinkClickHandler: LinkClickUtil,
    private val layoutConfig: DialogSettings,
    private val htmlTextConverter: HtmlTextConverter,
    private val productQuestionsAndAnswersFeaturesConfig: ProductReviewsQuestionsAndAnswersFeaturesConfig,
    private val reportContent: (String, Boolean) -> Unit,
) : ListAdapter<QuestionOrAnswerListItem, ProductQuestionAnswerAdapter.QuestionAnswerViewHolder>(
    QuestionOrAnswerListItemDiffCallback()
) {

    /**
     * Tracking values used in pairs: each cm_sp path is sent with the screen name next to it in a
     * single trackEvent call.
     */
    companion object {
        private const val CM_SP_QUESTION = "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-QUESTION"
        private const val SCREEN_NAME_ANALYTICS_CONTENT_REPORT_QUESTION = "report this question"
        private const val SCREEN_NAME_ANALYTICS_CONTENT_REPORT_ANSWER = "report this answer"
        private const val CM_SP_ANSWER_QUESTION = "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-ANSWER_QUESTION"
        private const val SCREEN_NAME_ANALYTICS_ANSWER_THIS_QUESTION = "answer this question"
        private const val CM_SP_HELPFUL_YES = "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-HELPFUL_YES"
        private const val SCREEN_NAME_ANALYTICS_HELPFUL_YES = "yes"
        private const val CM_SP_HELPFUL_NO = "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-HELPFUL_NO"
        private const val SCREEN_NAME_ANALYTICS_HELPFUL_NO = "no"
    }

    // One holder type serves every layout, so views missing from a layout stay null.
    internal inner class QuestionAnswerViewHolder(itemView: View, val itemType: Int) : RecyclerView.ViewHolder(itemView) {

        val titleText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_question_title_text_view)
        val answerCountText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_answes_number_text_view)
        val statusView = itemView.findViewById<View>(ResourceIdsPrimary2.cua_status_views)
        val bodyText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_question_body_text_view)
        val questionMetaText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_question_answer_meta_text_view)
        val questionDateText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_question_date_text_view)
        private val statusIcon: ImageView? = itemView.findViewById(ResourceIdsPrimary2.cua_status_icon_image_view)

        private val reportQuestion = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_report_question_text_view)
        private val reportAnswer = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_report_answer_text_view)

        val answerQuestionButton = itemView.findViewById<Button>(ResourceIdsPrimary2.cua_answer_button)

        val answerText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_answer_text_view)
        private val answerDateText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_answer_date_text_view)
        val answerMetaText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_answer_meta_text_view)

        private val commentText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_comment_text_view)
        private val commentMetaText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_comment_meta_text_view)

        /**
         * Matched ignoring case in localizeThanks, so "thanks" and "Thanks" both count.
         */
        private val thanksKeyword = "THANKS"

        val positiveFeedbackButton = itemView.findViewById<Button>(ResourceIdsPrimary2.cua_positive_feedback_text_view)
        val negativeFeedbackButton = itemView.findViewById<Button>(ResourceIdsPrimary2.cua_negative_feedback_text_view)
        /**
         * Made visible only in answer rows, and only when showActions is true.
         */
        val feedbackLayout = itemView.findViewById<ConstraintLayout>(ResourceIdsPrimary2.cua_feedback_layout)

        private val emptyText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_no_answer_text_view)
        private val errorText = itemView.findViewById<TextView>(ResourceIdsPrimary2.cua_error_text_view)

        /**
         * Draws the report control for one question or answer. An item that is already reported
         * gets plain-weight "reported" text. Otherwise the control gets bold report text converted
         * from HTML, whose link spans call reportContent with this item's id and kind.
         */
        private fun bindReportAction(reportActionView: TextView, isItemReported: Boolean, contentId: String, isQuestion: Boolean) {
            if (isItemReported) {
                reportActionView.typeface = Typeface.DEFAULT
                reportActionView.text = reportActionView.context.getString(ResourceIdsPrimary.cua_reported_as_inappropriate)
                analyticsEmitter.trackEvent(
                    cmSp = CM_SP_QUESTION,
                    screenName = if (isQuestion) {
                        SCREEN_NAME_ANALYTICS_CONTENT_REPORT_QUESTION
                    } else {
                        SCREEN_NAME_ANALYTICS_CONTENT_REPORT_ANSWER
                    }
                )
            } else {
                reportActionView.typeface = Typeface.DEFAULT_BOLD
                val spanned = htmlTextConverter.convert(
                    reportActionView.context.getString(
                        when (isQuestion) {
                            true -> ResourceIdsPrimary.cua_report_question
                            false -> ResourceIdsPrimary.cua_report_answer
                        }
                    )
                )
                // LinkMovementMethod is what passes taps on to the clickable spans. Without it the
                // spans would render but taps would do nothing.
                reportActionView.movementMethod = LinkMovementMethod.getInstance()
                // The lambda captures contentId and isQuestion from this bind. Rebinding a
                // recycled holder replaces the text and therefore the handler.
                reportActionView.text = spannableLinkClickHandler.toClickableSpans(
                    spanned = spanned,
                    underline = true
                ) { reportContent(contentId, isQuestion) }
            }
        }

        /**
         * Draws expand state on a question row. Expanded shows the status view, sets the done icon
         * and colours the title with the resource held in layoutConfig.height. Collapsed hides the
         * status view, sets the chevron icon and uses layoutConfig.width. Safe calls let the
         * method run on layouts that lack these views.
         */
        private fun bindHelpfulState(isExpanded: Boolean) {
            statusView?.visibility = if (isExpanded) {
                View.VISIBLE
            } else {
                View.GONE
            }
            statusIcon?.setImageResource(
                if (isExpanded) {
                    DrawableIds.quantum_ic_done_black_24
                } else {
                    DrawableIds.ic_chevron_right_black_18dp
                }
            )
            val titleColor = if (isExpanded) {
                layoutConfig.height
            } else {
                layoutConfig.width
            }
            // ContextCompat.getColor resolves the chosen layoutConfig value as a colour resource
            // id.
            titleText?.setTextColor(ContextCompat.getColor(context, titleColor))
        }

        /**
         * Turns comment types that contain "THANKS" in any case into the localized thanks label,
         * unless the type already contains that label. A type without the keyword, such as
         * "QUESTION", is returned unchanged.
         */
        private fun localizeThanks(type: String): String {
            if (!type.contains(thanksKeyword, true)) {
                return type
            }

            val placeholder = context.getString(ResourceIdsPrimary.cua_thanks_label)

            // This ignore-case check stops a type that already carries the localized label from
            // being replaced.
            return if (type.contains(placeholder, true)) {
                type
            } else {
                placeholder
            }
        }

        /**
         * Fills an answer row. A missing nickname falls back to the anonymous label, and age 0
         * counts as unknown and is left out. For example, gender "F" with age 30 gives the meta
         * "(F 30" plus the age label and ")". No gender with age 0 gives an empty meta.
         */
        @SuppressLint("SetTextI18n")
        fun bindAnswer(answer: CommunityAnswerBO) {
            answerText?.text = answer.answerText

            val poster = answer.userNickname ?: context.getString(ResourceIdsPrimary.cua_anonymous_user)
            val age = if (answer.age != 0) {
                answer.age.toString() + context.getString(ResourceIdsPrimary.cua_age_label)
            } else {
                ""
            }

            val meta = if (!answer.gender.isNullOrEmpty() || age.isNotEmpty()) {
                "(${answer.gender ?: ""} $age)"
            } else {
                ""
            }

            // Poster and meta are formatted into one string resource, so that resource sets their
            // order and wording.
            answerMetaText?.text = context.getString(ResourceIdsPrimary.cua_question_answer_meta_text, poster, meta)
            answerDateText?.text = context.getString(ResourceIdsPrimary.cua_posted_on_date, formatDate(answer.submissionDate.time))
            // The !! makes it a precondition that the answer layout contains the report view
            // whenever reporting is enabled. When reporting is off, that view is never written.
            if (productQuestionsAndAnswersFeaturesConfig.isReportContentEnabled()) {
                bindReportAction(
                    reportActionView = reportAnswer!!,
                    isItemReported = answer.isReported,
                    contentId = answer.answerId,
                    isQuestion = false
                )
            }
        }

        /**
         * Comment rows show only the possibly localized type and the text. They have no click
         * actions.
         */
        @SuppressLint("SetTextI18n")
        fun bindComment(comment: CommentBO) {
            commentMetaText?.text = localizeThanks(comment.type)
            commentText?.text = comment.text
        }

        /**
         * The text is set only while layoutConfig.isDismissOnTouchOutside is true; otherwise the
         * layout's own text stays.
         */
        fun bindErrorText() {
            if (layoutConfig.isDismissOnTouchOutside) {
                errorText?.text = context.getString(ResourceIdsPrimary.rr_error_message)
            }
        }

        /**
         * Uses the same gate as bindErrorText: the no-answer text is written only when
         * isDismissOnTouchOutside is true.
         */
        fun bindEmptyState() {
            if (layoutConfig.isDismissOnTouchOutside) {
                emptyText?.text = context.getString(ResourceIdsPrimary.cua_no_answer)
            }
        }

        /**
         * Fills a question row with the same nickname, age and meta rules as bindAnswer. It then
         * sets the answer count, the expand state and the report control.
         */
        @SuppressLint("SetTextI18n")
        fun bindQuestion(question: CommunityQuestionBO) {

            titleText?.text = question.questionSummary
            bodyText?.text = question.questionDetails

            val askedBy = question.userNickname ?: context.getString(ResourceIdsPrimary.cua_anonymous_user)
            val age = if (question.age != 0) {
                question.age.toString() + context.getString(ResourceIdsPrimary.cua_age_label)
            } else {
                ""
            }

            val meta = if (!question.gender.isNullOrEmpty() || age.isNotEmpty()) {
                "(${question.gender ?: ""} $age)"
            } else {
                ""
            }

            questionMetaText?.text = context.getString(ResourceIdsPrimary.cua_question_answer_meta_text, askedBy, meta)
            questionDateText?.text = context.getString(ResourceIdsPrimary.cua_posted_on_date, formatDate(question.submissionDate.time))

            // A positive layoutConfig.layoutId is used as the start offset of a red span over the
            // count digits in the formatted count text. Zero or less produces plain count text.
            if (layoutConfig.layoutId > 0) {
                // count is the number of characters in the answer total. For example, 12 answers
                // give "12", length 2, so with layoutId 5 the red span covers offsets 5 up to 7,
                // exclusive.
                val count = question.answers?.size.toString().length
                val spannable = SpannableStringBuilder(
                    context.getString(ResourceIdsPrimary.cua_answers_count, question.answers?.size)
                )
                spannable.setSpan(
                    ForegroundColorSpan(Color.RED),
                    layoutConfig.layoutId,
                    layoutConfig.layoutId + count,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // BufferType.SPANNABLE keeps the text spannable so the colour span stays attached.
                answerCountText?.setText(spannable, TextView.BufferType.SPANNABLE)
            } else {
                answerCountText?.text = context.getString(ResourceIdsPrimary.cua_answers_count, question.answers?.size)
            }
            // Runs on every bind because holders are reused, so a recycled row never keeps another
            // question's expanded look.
            bindHelpfulState(question.isViewExpanded)
            // Same precondition as for answers: the question layout must contain the report view
            // when reporting is enabled.
            if (productQuestionsAndAnswersFeaturesConfig.isReportContentEnabled()) {
                bindReportAction(
                    reportActionView = reportQuestion!!,
                    isItemReported = question.isReported,
                    contentId = question.questionId,
                    isQuestion = true
                )
            }
        }

    }

    override fun onViewRecycled(holder: QuestionAnswerViewHolder) {
        super.onViewRecycled(holder)
        // Only the row's own click listener is cleared here. Question rows set it again when they
        // are next bound.
        holder.itemView.setOnClickListener(null)
    }

    /**
     * Each viewType picks a layout, and the holder keeps that type for onBindViewHolder. These
     * numbers must match the ones getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionAnswerViewHolder {
        return when (viewType) {

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.cua_question_item_layout, parent, false)
                QuestionAnswerViewHolder(view, 1)
            }

            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.cua_no_answer, parent, false)
                QuestionAnswerViewHolder(view, 3)
            }

            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.cua_error_text, parent, false)
                QuestionAnswerViewHolder(view, 4)
            }

            5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.cua_comment_item_layout, parent, false)
                QuestionAnswerViewHolder(view, 5)
            }

            6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.cua_spacer_item_layout, parent, false)
                QuestionAnswerViewHolder(view, 6)
            }

            else -> {
                // Type 2 and any number not listed above fall through to the answer layout and are
                // tagged 2, so they bind as answers.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.cua_answer_item_layout, parent, false)
                QuestionAnswerViewHolder(view, 2)
            }
        }
    }

    /**
     * The switch uses the holder's stored type instead of re-checking the item. The casts below
     * therefore rely on getItemViewType and onCreateViewHolder agreeing for this position.
     */
    override fun onBindViewHolder(holder: QuestionAnswerViewHolder, position: Int) {

        when (holder.itemType) {

            1 -> {
                val question = (getItem(position) as QuestionListItem).question
                holder.bindQuestion(question)
                holder.itemView.setOnClickListener { view -> handleQuestionClick(question, view) }
                // When showActions is false the button is not touched and keeps whatever
                // visibility its layout or an earlier bind gave it.
                if (showActions) {
                    holder.answerQuestionButton?.visibility = View.VISIBLE
                    holder.answerQuestionButton?.setOnClickListener { view -> handleAnswerQuestionClick(question, view) }
                }
            }

            // Feedback taps pass this answer's id to the orchestrator, wrapped in a
            // SubmissionType.
            2 -> {

                val answer = (getItem(position) as AnswerListItem).answer
                holder.bindAnswer(answer)

                if (showActions) {
                    holder.feedbackLayout?.visibility = View.VISIBLE

                    holder.positiveFeedbackButton?.setOnClickListener { view ->
                        handlePositiveFeedbackClick(
                            answer,
                            view
                        )
                    }

                    holder.negativeFeedbackButton?.setOnClickListener { view ->
                        handleNegativeFeedbackClick(
                            answer,
                            view
                        )
                    }
                }
            }

            // Empty and error rows carry no item data. Spacer rows, type 6, reach the empty else
            // branch and keep their inflated layout as is.
            3 -> holder.bindEmptyState()

            4 -> holder.bindErrorText()

            5 -> {

                val comment = (getItem(position) as CommentListItem).comment
                holder.bindComment(comment)
            }

            else -> {
            }
        }
    }

    /**
     * The when has no else, so the compiler requires a branch for every QuestionOrAnswerListItem
     * subtype. A new subtype needs a number here and a matching branch in onCreateViewHolder and
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val listItem = getItem(position)
        return when (listItem) {
            is QuestionListItem -> 1
            is AnswerListItem -> 2
            is EmptyListItem -> 3
            is ErrorTextListItem -> 4
            is CommentListItem -> 5
            is SpacerItem -> 6
        }
    }

    /**
     * Finds the first question or answer with this id and sets isReported on its model object. It
     * then notifies that position, so bindReportAction redraws the row as reported. If no item
     * matches, nothing changes. Because the object is changed in place, the row is redrawn by the
     * explicit notifyItemChanged call.
     */
    fun markItemReported(contentId: String, isQuestion: Boolean) {
        val reportedItem = if (isQuestion) {
            currentList.firstOrNull { it is QuestionListItem && it.question.questionId == contentId }?.apply {
                (this as QuestionListItem).question.isReported = true
            }
        } else {
            currentList.firstOrNull { it is AnswerListItem && it.answer.answerId == contentId }?.apply {
                (this as AnswerListItem).answer.isReported = true
            }
        }
        // The position comes from looking up the found item itself in currentList.
        reportedItem?.run { notifyItemChanged(currentList.lastIndexOf(reportedItem)) }
    }

    // region handlers

    private fun handleQuestionClick(bo: CommunityQuestionBO, view: View) {
        // Toggling is handed to the orchestrator. The row shows the result only through
        // question.isViewExpanded when it is next bound.
        productQuestionAnswerAdapterOrchestrator.toggleAnswers(bo)
    }

    /**
     * Stores the question id as the submission target, then logs the answer-this-question action.
     */
    private fun handleAnswerQuestionClick(bo: CommunityQuestionBO, view: View) {
        productQuestionAnswerAdapterOrchestrator.setSubmissionId(bo.questionId)
        analyticsEmitter.trackEvent(
            cmSp = CM_SP_ANSWER_QUESTION,
            screenName = SCREEN_NAME_ANALYTICS_ANSWER_THIS_QUESTION
        )
    }

    /**
     * Positive and negative feedback differ only in the SubmissionType subtype and the tracking
     * pair they send.
     */
    private fun handlePositiveFeedbackClick(bo: CommunityAnswerBO, view: View) {
        productQuestionAnswerAdapterOrchestrator.setSubmissionType(SubmissionType.PositiveFeedback(bo.answerId))
        analyticsEmitter.trackEvent(
            cmSp = CM_SP_HELPFUL_YES,
            screenName = SCREEN_NAME_ANALYTICS_HELPFUL_YES
        )
    }

    private fun handleNegativeFeedbackClick(bo: CommunityAnswerBO, view: View) {
        productQuestionAnswerAdapterOrchestrator.setSubmissionType(SubmissionType.NegativeFeedback(bo.answerId))
        analyticsEmitter.trackEvent(
            cmSp = CM_SP_HELPFUL_NO,
            screenName = SCREEN_NAME_ANALYTICS_HELPFUL_NO
        )
    }

    // endregion

    fun formatDate(timestamp: Long): String {
        // The date pattern comes from a string resource, so date order follows the app's
        // resources. DateFormat.format returns a CharSequence, which is cast to String here.
        return DateFormat.format(context.getString(ResourceIdsPrimary.response_country_date_format), timestamp) as String
    }
}
