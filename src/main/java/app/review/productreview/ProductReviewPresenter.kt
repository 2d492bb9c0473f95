/*
 * Binds one product review row and lets the user report it positively or negatively. bindLayout
 * binds the review, registers the presenter on the event bus, stores layout and model and, when
 * reporting is enabled, sets up two clickable link texts. A click stores a feedback message and
 * posts a ReportRequest carrying the review id. The matching ReportReviewResponseEvent then marks
 * the review reported, or swaps in an error message, and shows the message in a snackbar. recycle
 * unregisters from the bus, so a recycled presenter no longer receives responses.
 */
package app.review.productreview

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.View
import app.binding3.ProductReviewsBinding
import app.module.BaseModelView
import app.product2.ReportReviewResponseEvent
import app.product2.ReportRequest
import app.resources9.ResourceIds
import app.resources9.ResourceIdsPrimary
import app.resources9.ResourceIdsSecondary
import ui.SnackBarPresenter
import ui.text.links.LinkClickUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig
import com.evtetra.common.utils.HtmlTextConverter
import com.evtetra.v2.reviews.model.moduledata.ProductReviewItemModel
import com.evtetra.v2.reviews.modules.productreview.reviews.ProductReviewLayout

class ProductReviewPresenter(
    private val htmlTextConverter: HtmlTextConverter,
    private val snackBarPresenter: SnackBarPresenter,
    private val spannableLinkClickHandler: LinkClickUtil,
    private val bus: EventBus,
    private val productReviewsAndQandAFeatures: ProductReviewsQuestionsAndAnswersFeaturesConfig
) : BaseModelView<ProductReviewLayout, ProductReviewItemModel>() {
    /**
     * Assigned in bindLayout and read by every helper and the bus handler.
     */
    lateinit var layout: ProductReviewLayout
    /**
     * Message for the pending report: set when a link is clicked, replaced by the error text on
     * failure, and shown once the response arrives.
     */
    private var reportStatusText: String = ""

    private fun updateHeaderState() {
        // A reported review shows the reported text and hides the link group; otherwise the report
        // prompt and the group are shown. The summary becomes visible in both cases.
        if (model.review.isReported) {
            (this.layout.binding as ProductReviewsBinding).ratingText.setTextAppearance(ResourceIdsSecondary.reportedTextAppearance)
            (this.layout.binding as ProductReviewsBinding).ratingText.text =
                this.layout.context?.getString(ResourceIdsPrimary.reportedText)
            (this.layout.binding as ProductReviewsBinding).group.visibility = View.GONE
        } else {
            (this.layout.binding as ProductReviewsBinding).ratingText.setTextAppearance(
                ResourceIdsSecondary.reportTextAppearance
            )
            (this.layout.binding as ProductReviewsBinding).ratingText.text =
                this.layout.context.getString(ResourceIdsPrimary.reportText)
            (this.layout.binding as ProductReviewsBinding).group.visibility = View.VISIBLE
        }
        (this.layout.binding as ProductReviewsBinding).summary.visibility = View.VISIBLE
    }

    /**
     * Fills the feedback format with the positive or negative text; for example, true inserts
     * positiveFeedbackText.
     */
    private fun buildReportStatusText(isPositive: Boolean): String {
        return this.layout.context.getString(
            ResourceIdsPrimary.feedbackMessageFormat,
            if (isPositive) {
                this.layout.context.getString(ResourceIdsPrimary.positiveFeedbackText)
            } else {
                this.layout.context.getString(ResourceIdsPrimary.negativeFeedbackText)
            }
        )
    }

    private fun bindLinks() {
        // Both links share this callback; a null review id is sent as an empty string, which the
        // response handler also uses when matching.
        val notifyState: (Boolean) -> Unit = {
            sendReportRequest(it, ReportRequest(model.review.id ?: ""))

        }
        val positive =
            htmlTextConverter.convert(this.layout.context?.getString(ResourceIdsPrimary.positiveLinkHtml))
        val negative =
            htmlTextConverter.convert(this.layout.context?.getString(ResourceIdsPrimary.negativeLinkHtml))
        (this.layout.binding as ProductReviewsBinding).countText.apply {

            // Needed for the clickable spans to receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableLinkClickHandler.toClickableSpans(positive, true) {
                notifyState(true)
            }
        }
        (this.layout.binding as ProductReviewsBinding).textC.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableLinkClickHandler.toClickableSpans(negative, true) {
                notifyState(false)
            }
        }
        (this.layout.binding as ProductReviewsBinding).countText.isEnabled = model.review.isReportDisabled != true
        (this.layout.binding as ProductReviewsBinding).textC.isEnabled = model.review.isReportDisabled != true
        // Runs after both links are enabled, which happens only when isReportDisabled is not true,
        // so null leaves reporting allowed.
        updateHeaderState()
    }

    /**
     * Only records the message and posts the request; the UI changes when the response event
     * arrives.
     */
    private fun sendReportRequest(isPositive: Boolean, reportRequest: ReportRequest) {
        reportStatusText = buildReportStatusText(isPositive)
        bus.post(reportRequest)
    }

    override fun getLayoutId(): Int = ResourceIds.productReviewLayout

    override fun bindLayout(layout: ProductReviewLayout, model: ProductReviewItemModel) {
        layout.bindReview(model.review)
        // Guarded because a re-bound presenter may already be registered, and EventBus rejects a
        // second registration of the same subscriber.
        if (!bus.isRegistered(this)) {
            bus.register(this)
        }
        this.layout = layout
        this.model = model
        // With reporting disabled, no links or header state are bound, so no request can be sent
        // from this row.
        if (productReviewsAndQandAFeatures.isReviewReportingEnabled()) {
            bindLinks()
        }
    }

    override fun recycle() {
        if (bus.isRegistered(this)) {
            bus.unregister(this)
        }
        super.recycle()
    }

    @Subscribe
    fun onProductReportReviewResponseEvent(event: ReportReviewResponseEvent) {
        when (event.contentId) {
            // Responses for other reviews fall through untouched; the review's id is compared as
            // an empty string when it is null.
            model.review.id.orEmpty() -> {
                if (event.success) {
                    (this.layout.binding as ProductReviewsBinding?)
                        ?.ratingText
                        ?.setTypeface(Typeface.DEFAULT)

                    (this.layout.binding as ProductReviewsBinding?)
                        ?.ratingText
                        ?.setText(
                            this.layout.context
                                ?.getString(ResourceIdsPrimary.reportedText)
                        )

                    (this.layout.binding as ProductReviewsBinding?)
                        ?.group
                        ?.setVisibility(View.GONE)

                    // Kept on the model so a later bind shows the reported header.
                    model.review.isReported = true
                } else {
                    reportStatusText = this.layout.context?.getString(ResourceIdsPrimary.reportErrorMessage).orEmpty()
                }
                // Shown for both outcomes; on success this is the message built at click time.
                snackBarPresenter.show(reportStatusText)
            }
        }
    }

    class ProductReviewViewHolder(view: ProductReviewPresenter) :
        BaseModelView.BaseViewBinder<ProductReviewPresenter, ProductReviewItemModel>(view)
}
