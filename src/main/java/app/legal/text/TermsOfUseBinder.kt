/*
 * Fills the submit layout's googlePayLabel with the terms-of-use text. The "general-terms-of-use"
 * setting, empty when absent, is put into a string resource, the result is converted from HTML,
 * and its links are turned into clickable spans. Tapping a span opens that link through the
 * navigator.
 */
package app.legal.text

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import app.checkout5.AppSettings2
import app.module3.SubmitButtonModule
import app.resources4.ResourceIds
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.HtmlTextConverter
import com.evtetra.views.common.customviews.CommonSubmitButtonLayout
import modules.ModuleBinder
import navigation.Navigator2
import ui.text.links.LinkClickUtil

/**
 * Shows the terms-of-use legal text, with clickable links, on the submit button layout.
 */
class TermsOfUseBinder(
    private val navigator: Navigator2,
    @ApplicationContext private val context: Context,
    private val settings: AppSettings2,
    private val htmlTextConverter: HtmlTextConverter,
    private val spannableLinkClickHandler: LinkClickUtil,
) : ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> {

    override fun bind(layout: CommonSubmitButtonLayout, moduleView: SubmitButtonModule) {
        layout.googlePayLabel.apply {
            // A TextView passes taps on to ClickableSpans only when it has LinkMovementMethod set;
            // without it the links would not respond.
            movementMethod = LinkMovementMethod.getInstance()
            isVisible = true

            text = spannableLinkClickHandler.toClickableSpans(
                htmlTextConverter.convert(
                    context.getString(
                        ResourceIds.legalTermsOfUseText,
                        settings.getString("general-terms-of-use", "")
                    )
                ),
                false
            ) {
                // The callback receives the URL of the tapped span.
                navigateToLink(it)
            }
        }
    }

    private fun navigateToLink(it: String) {
        navigator.showWebpage(it, "")
    }

    companion object
}
