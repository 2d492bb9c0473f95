/*
 * Shows an error dialog when a product option, a size or both are unselected, and reports the same
 * case to analytics. show picks a string resource from the two flags and returns early, showing
 * and tracking nothing, when neither flag is set. Otherwise it calls trackError, which fills a
 * builder from the Provider with text from getErrorMessage and getAnalyticsLabel and passes the
 * built event to analyticsCommon. On OK, the tag view is reset when the option is missing and
 * refreshed when only the size is missing.
 */
package pdp.dialog

import android.content.Context
import androidx.annotation.StringRes
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.PreviousPageNameProvider
import app.productdetail2.ProductDetailTagView
import app.resources9.ResourceIdsPrimary
import app.resources9.ResourceIdsSecondary
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.di.ActivityScope
import dialogbuilder.DialogBuilderFactory
import javax.inject.Inject
import javax.inject.Provider

class ProductErrorDialog @Inject constructor(
    @ActivityScope private val context: Context,
    private val mediator: ProductDetailTagView,
    private val dialogBuilderFactory: DialogBuilderFactory,
    private val linkClickProvider: Provider<AdobeAnalyticsBuilder>,
    private val analyticsCommon: CheckoutEventHandler,
    private val previousPageNameProvider: PreviousPageNameProvider
) {

    private fun trackError(optionMissing: Boolean, sizeMissing: Boolean) {
        analyticsCommon.handle(
            linkClickProvider
                .get()
                .setErrorCode("error code not available")
                .setErrorMessage(getErrorMessage(optionMissing, sizeMissing))
                .setErrorType("pdp error")
                .setNCode("product detail")
                .setPageName(
                    previousPageNameProvider.previousPageName
                )
                .setLinkName(getAnalyticsLabel(optionMissing, sizeMissing))
                .setLinkType("btn")
                .setLinkCategory("product detail")
                .setEvent("error")
                .setPageNumber(128)
                .build()
        )
    }

    /**
     * Both flags true gives the combined message; since show returns before tracking when both
     * flags are false, the fallback text is not reached through show.
     */
    private fun getErrorMessage(optionMissing: Boolean, sizeMissing: Boolean): String {
        if (optionMissing && sizeMissing) {
            return "oops!  please select an option and size."
        } else if (optionMissing) {
            return "oops!  please select an option."
        } else if (sizeMissing) {
            return "oops!  please select a size."
        }
        return "error message not available"
    }

    /**
     * Uses the same branch order as getErrorMessage; for example optionMissing true and
     * sizeMissing false yields "pdp color".
     */
    private fun getAnalyticsLabel(optionMissing: Boolean, sizeMissing: Boolean): String {
        if (optionMissing && sizeMissing) {
            return "pdp size and color"
        } else if (optionMissing) {
            return "pdp color"
        } else if (sizeMissing) {
            return "pdp size"
        }
        return "error message not available"
    }

    fun show(productNumber: String, optionMissing: Boolean, sizeMissing: Boolean) {
        @StringRes
        val errorMessage = if (optionMissing && sizeMissing) {
            ResourceIdsPrimary.error_option_size_not_selected
        } else if (optionMissing) {
            ResourceIdsPrimary.error_option_not_selected
        } else if (sizeMissing) {
            ResourceIdsPrimary.error_size_not_selected
        } else {
            return
        }
        trackError(optionMissing, sizeMissing)

        dialogBuilderFactory.create(context, ResourceIdsSecondary.NoOutlineDialog)
            .setMessage(errorMessage)
            .setPositiveButton(ResourceIdsPrimary.ok) { _, _ ->
                if (optionMissing) {
                    mediator.reset()
                } else if (sizeMissing) {
                    mediator.refresh()
                }
            }
            .create()
            .show()
    }
}
