/*
 * Binds a promotion ContentBO's text to TextViews. A disclaimerUrl equal to "QSF" marks the
 * promotion-text case: bindPromotionText shows HTML-converted resource text whose links all lead
 * to the home screen, and hides the view for any other value. buildContentText adds an info icon
 * that opens disclaimerUrl as a webpage, but only for a non-empty value other than "QSF". Both
 * bind functions set a LinkMovementMethod so the spans receive taps.
 */
@file:JvmName("PromotionTextKt")

package app.di6

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.checkout5.SpannableTextBuilder
import navigation.Navigator2 as Navigator
import app.productdetail2.ProductDetailNavigator
import app.resources9.ResourceIdsPrimary
import com.evtetra.common.utils.HtmlTextConverter
import com.evtetra.models.bo.checkout.promotions.ContentBO
import ui.text.links.LinkClickUtil

fun buildContentText(
    contentBO: ContentBO,
    spanWithInfoIconUtils: SpannableTextBuilder,
    navigator: Navigator,
    context: Context,
): CharSequence {
    // For example, "" or "QSF" gives plain offerText, and any other value gets the info icon.
    return if (contentBO.disclaimerUrl.isNotEmpty() && contentBO.disclaimerUrl != "QSF") {
        spanWithInfoIconUtils.buildText(contentBO.offerText, {
            navigateToInfo(navigator, contentBO, context)
        })
    } else {
        contentBO.offerText
    }
}

private fun navigateToInfo(
    navigator: Navigator,
    contentBO: ContentBO,
    context: Context,
) {
    // The webpage title comes from a string resource.
    navigator.showWebpage(contentBO.disclaimerUrl, context.getString(ResourceIdsPrimary.resId))
}

fun createLinkedText(
    context: Context,
    htmlTextConverter: HtmlTextConverter,
    spannableLinkClickHandler: LinkClickUtil,
    pdpNavigator: ProductDetailNavigator,
): Spannable {
    val htmlResult = context.getString(ResourceIdsPrimary.qsfMessage).run {
        htmlTextConverter.convert(this)
    }

    // If toClickableSpans returns null, an empty SpannableString is returned.
    return spannableLinkClickHandler.run {
        toClickableSpans(htmlResult, underline = true) {
            pdpNavigator.onLinkClicked(it)
        }
    } ?: SpannableString.valueOf("")
}

private fun ProductDetailNavigator.onLinkClicked(url: String) {
    // Every link tap opens the home screen, whatever link was tapped.
    showHome()
}

fun TextView.bindPromotionText(
    contentBO: ContentBO,
    spannableLinkClickHandler: LinkClickUtil,
    pdpNavigator: ProductDetailNavigator,
    htmlTextConverter: HtmlTextConverter,
) {

    if (contentBO.disclaimerUrl == "QSF") {
        visibility = View.VISIBLE
        // Without a movement method the clickable spans would not react to taps.
        movementMethod = LinkMovementMethod()
        val linkedText = createLinkedText(
            context = context,
            htmlTextConverter = htmlTextConverter,
            spannableLinkClickHandler = spannableLinkClickHandler,
            pdpNavigator = pdpNavigator
        )
        text = linkedText
    } else {
        // Any value other than "QSF", including an empty one, hides the view.
        visibility = View.GONE
    }
}

fun TextView.bindInfoIconText(
    contentBO: ContentBO,
    spanWithInfoIconUtils: SpannableTextBuilder,
    navigator: Navigator,
) {
    movementMethod = LinkMovementMethod()
    // The text is set after the movement method so the info icon span is clickable.
    text = buildContentText(contentBO, spanWithInfoIconUtils, navigator, context)
}
