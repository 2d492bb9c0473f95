/*
 * Builds and launches a plain-text share for a product. shareProduct copies the product fields
 * into a ShareProductLinkModel, asks the provider for a link, and joins a string resource, the
 * link and the cleaned short description on separate lines. It then passes that text to
 * startShareIntent, which opens the system chooser.
 */
package app.checkout5

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.di6.ProductShareLinkProvider
import app.product5.ProductDetailsModel
import com.evtetra.R
import com.evtetra.common.di.ApplicationContext
import com.evtetra.v2.pdp.sharelink.ShareProductLinkModel

class ShareHelper(
    @ApplicationContext private val context: Context,
    private val productPrileTroDeeplinkGenerator: ProductShareLinkProvider
) {

    fun shareProduct(productDetails: ProductDetailsModel) {
        val shareLinkModel = ShareProductLinkModel(
            productNumber = productDetails.productNumber,
            shortDescription = productDetails.shortDescription,
            longDescription = productDetails.longDescription,
            canonicalUrl = productDetails.canonicalURL,
            attributesMeta = productDetails.attributes?.meta
        )

        val shareLink = productPrileTroDeeplinkGenerator.buildShareLink(shareLinkModel)

        // Turns the "&amp;" and "&quot;" entities, semicolon included, in the description back into
        // plain characters before sharing; a null description prints as "null" below.
        val productShortDescription = shareLinkModel.shortDescription?.replace("&amp;", "&")?.replace("&quot;", "\"")
        val shareText = context.getString(R.string.share_product_text) + " \n$shareLink \n$productShortDescription"

        startShareIntent(shareText)
    }

    fun startShareIntent(text: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // The context is the application context, which has no activity task, so starting an
        // activity from it needs NEW_TASK.
        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        // A null title leaves the chooser with no custom heading.
        val chooserIntent = Intent.createChooser(sendIntent, null)
        // The chooser is the intent actually started, so it needs the flag as well.
        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ContextCompat.startActivity(context, chooserIntent, null)
    }
}
