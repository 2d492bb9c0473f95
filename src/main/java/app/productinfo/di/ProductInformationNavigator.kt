/*
 * Opens product-information screens from one FragmentActivity. Full-description and web-view
 * content open as dialogs on the activity's support fragment manager, and those calls return early
 * once that manager is destroyed. Description tabs go either to an external PDF viewer or through
 * NavigationHelper2 to the product-info dialog destination.
 */
package app.productinfo.di

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.nav.NavigationHelper2
import app.product.info.ExpandableInformationModel
import app.product.info.LinkInformationModel
import app.resources9.ProductDetailDirections
import com.evtetra.R
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.di.ScreenScope
import com.evtetra.productdetail.DescInfoTab
import com.evtetra.v2.pdp.productinformation.fulldescription.ProductInfoFullDescriptionDialogFragment
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewDialogFragment
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewLink
import productinfo.description.ProductInfoFullDescriptionBO

@ScreenScope
class ProductInformationNavigator(
    @ActivityScope private val activity: FragmentActivity,
    private val navigationHelper: NavigationHelper2,
    @ActivityScope private val opensPdfExternally: Boolean,
) {
    /**
     * Pops the activity's own fragment back stack.
     */
    fun popBackStack() {
        activity.supportFragmentManager.popBackStack()
    }

    fun showFullDescription(item: ExpandableInformationModel) {
        // When isDestroyed() is true, the request is dropped, not deferred.
        if (activity.supportFragmentManager.isDestroyed) return

        // Only the long description, bottom text, links and title are passed on; the short
        // description and the more-button flag are not.
        val bo = ProductInfoFullDescriptionBO(
            longDescription = item.longDescription,
            bottomBulletText = item.bottomText,
            clickableLinksItem = item.clickableLinksItem,
            title = item.title,
        )
        val dialog = ProductInfoFullDescriptionDialogFragment.newInstance(bo)
        dialog.show(activity.supportFragmentManager, ProductInfoFullDescriptionDialogFragment.getTag())
    }

    fun openDescriptionTab(tab: DescInfoTab) {
        // Sources ending in ".pdf" go to an external viewer only when opensPdfExternally is true.
        // The file address is the source's "url" query parameter.
        if (opensPdfExternally && tab.source.endsWith(".pdf")) {
            // A source such as "viewer?url=docs/manual.pdf" yields "docs/manual.pdf".
            val isPdfLink = Uri.parse(tab.source).getQueryParameter("url")
            try {
                with(Intent(Intent.ACTION_VIEW)) {
                    setDataAndType(Uri.parse(isPdfLink), "application/pdf")
                    activity.startActivity(this)
                }
            } catch (e: ActivityNotFoundException) {
                // With no app to handle the PDF intent, the user sees a short toast and stays on
                // the current screen.
                Toast.makeText(activity, R.string.pdf_viewer_not_found, Toast.LENGTH_SHORT).show()
            }
        } else {
            // All other tabs, and every tab when opensPdfExternally is false, open in the
            // product-info dialog destination.
            val action = ProductDetailDirections.productInfoDialogAction(null, tab)
            navigationHelper.navigate(action, true)
        }
    }

    fun showWebView(item: ProductInfoWebViewLink) {
        if (activity.supportFragmentManager.isDestroyed) return

        val dialog = ProductInfoWebViewDialogFragment.newInstance(item)
        dialog.show(activity.supportFragmentManager, ProductInfoWebViewDialogFragment.TAG)
    }

    /**
     * Copies the link's title, URL and PDF flag into a ProductInfoWebViewLink, so the
     * destroyed-manager check in showWebView applies here too.
     */
    fun showLinkItem(item: LinkInformationModel) = showWebView(
        ProductInfoWebViewLink(
            item.title,
            item.url,
            item.isPDF
        )
    )
}
