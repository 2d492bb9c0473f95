/*
 * Binds a text row that ends in clickable brand or category links. onLayoutReady builds a
 * spannable from the model's description, appends link text made by createClickableText, then
 * hands the result to the layout. Each link's action looks up a URL in the model when tapped and,
 * if the URL is non-empty, sends a NavigationModel with content type aem to the ViewCallback. A
 * brand-only listing links brandName to brandUrl; otherwise the first one or two
 * categoryProductList entries become links separated by ' > '.
 */
package app.module3

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import app.callbacks.ViewCallback
import app.module.BaseModelView
import app.resources4.StringIds

import checkout.modules.CommonTextWithClickActionModel

import com.evtetra.views.common.customviews.CommonTextWithClickActionLayout

import navigation.NavigationModel

class BrandCategoryDelegate(private val navigator: ViewCallback) :
    BaseModelView<CommonTextWithClickActionLayout, CommonTextWithClickActionModel>() {

    override fun onLayoutReady(layout: CommonTextWithClickActionLayout, span: Int, id: Long) {
        super.onLayoutReady(layout, span, id)

        // Check if it's a brand product listing or category navigation
        if (model.isBrandProductListing) {
            // Brand only: a single clickable link
            val spannable = SpannableStringBuilder()
            spannable.append(model.description)

            // A null brandName leaves only the description, with no link.
            val brandClickable = model.brandName?.let { brand ->
                createClickableText(brand) { openPrimaryLink() }
            }
            brandClickable?.let { spannable.append(it) }

            layout.setBrandAndCategoryText(spannable)
        } else {
            // Brand > category: each part is a clickable link
            bindCategoryLinks(layout)
        }
    }

    /**
     * An empty list sets nothing on the layout. One entry gives description plus brand, and
     * exactly two give description plus 'brand > category'. With three or more entries only the
     * first is shown, because the separator and second link are added only when the size is two.
     */
    private fun bindCategoryLinks(layout: CommonTextWithClickActionLayout) {
        val categories = model.categoryProductList
        if (categories.isEmpty()) {
            return
        }

        val spannable = SpannableStringBuilder()
        val text = model.description
        spannable.append(text)

        // Validate and add brand (first item) - clickable link
        val firstItem = categories.getOrNull(0)
        firstItem?.categoryName?.let { brand ->
            val brandClickable = createClickableText(brand) { openBrandLink() }
            spannable.append(brandClickable)
        }

        if (categories.size==2) {

            // Validate and add category (second item if exists) - clickable link
            val secondItem = categories.getOrNull(1)
            // The separator is appended even when the second entry has no name, which leaves a
            // trailing ' > '.
            spannable.append(" > ")
            secondItem?.categoryName?.let { category ->
                val categoryClickable = createClickableText(category) { openCategoryLink() }
                spannable.append(categoryClickable)
            }
        }

        layout.setBrandAndCategoryText(spannable)
    }

    private val onLinkClick: (String) -> Unit = { url ->
        navigateToUrl(url)
    }

    /**
     * The list is read when the link is clicked, not when it is bound, so the URL comes from the
     * model as it is at click time. A null categoryUrl does nothing.
     */
    private fun openBrandLink() {
        model.categoryProductList[0].let { item ->
            item.categoryUrl?.let { url -> onLinkClick.invoke(url) }
        }
    }

    private fun openCategoryLink() {
        model.categoryProductList[1].let { item ->
            item.categoryUrl?.let { url -> onLinkClick.invoke(url) }
        }
    }

    private fun openPrimaryLink() {
        model.brandUrl?.let { url -> onLinkClick.invoke(url) }
    }

    /**
     * An empty URL is ignored, so tapping a link whose URL is empty has no effect.
     */
    private fun navigateToUrl(url: String) {
        if (url.isNotEmpty()) {
            navigator.setEventListener(
                NavigationModel().apply {
                    contentType = "aem"
                    this.url = url
                }
            )
        }
    }

    /**
     * The builder starts empty, so start is always 0 and end is the text length; for 'Shoes' the
     * span covers 0 to 5. Returning a separate spannable lets callers append it with its span
     * intact.
     */
    private fun createClickableText(text: String, action: () -> Unit) : SpannableStringBuilder {

        val spannable = SpannableStringBuilder()
        spannable.append(text)
        val start = spannable.length - text.length
        val end = spannable.length
        spannable.setSpan(LinkSpan(action), start, end, 0)

        return spannable
    }

    override fun getLayoutId() = StringIds.brandCategoryLayout

    class BrandCategoryHolder(thisView: BrandCategoryDelegate) :
        BaseModelView.BaseViewBinder<BrandCategoryDelegate, CommonTextWithClickActionModel>(thisView)

    private class LinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        /**
         * Sets only the color and skips the superclass call, so ClickableSpan's usual link color
         * and underline are not applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.RED
        }
    }

    companion object
}
