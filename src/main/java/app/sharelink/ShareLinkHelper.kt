/*
 * Reads a ShareProductLinkModel from saved state, keyed by that class's name, and derives share
 * text, a deeplink and Android intents from it. The deeplink comes from the injected provider
 * once, on first request. A missing model leaves every derived field and the deeplink null.
 * createShareBundle gathers the product fields and deeplink into a Bundle under fixed keys.
 */
package app.sharelink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.alarms.AppSettings2
import app.checkout10.BaseViewModel
import app.di6.ProductShareLinkProvider
import com.evtetra.v2.pdp.sharelink.ShareProductLinkModel

class ShareLinkHelper(
    private val productPrileTroDeeplinkGenerator: ProductShareLinkProvider,
    state: SavedStateHandle
) : BaseViewModel() {
    /**
     * The nullable cast yields null when the key is absent, but a stored value of another type
     * throws ClassCastException.
     */
    private val shareModel: ShareProductLinkModel? = state.get<Any>(ShareProductLinkModel::class.java.getName()) as ShareProductLinkModel?
    private val productNumber: String? = shareModel?.productNumber
    private val shortDescription: String? = shareModel?.shortDescription
    private val longDescription: String? = shareModel?.longDescription

    /**
     * Lazy delays the provider call until getDeeplinkUrl first runs, which createShareBundle also
     * triggers, and then reuses that result.
     */
    private val deeplinkUrl: Lazy<String?> = lazy { buildDeeplink() }
    private val shareDescription: String?

    init {
        // Replaces the ampersand and quote entities, semicolon included, with their characters.
        shareDescription = shortDescription?.replace("&amp;", "&")?.replace("&quot;", "\"")
    }

    val isGermanMarket: Boolean
        get() = AppSettings2.isJapan("DE")

    fun getDeeplinkUrl(): String? {
        return deeplinkUrl.value
    }

    private fun buildDeeplink(): String? {
        return shareModel?.let { productPrileTroDeeplinkGenerator.buildShareLink(it) }
    }

    fun getShareDescription(): String? {
        return shareDescription
    }

    fun createShareTextIntent(bodyText: String): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText)
        shareIntent.setType("text/plain")
        return shareIntent
    }

    /**
     * The sms: URI carries no number, and the message text travels in the sms_body extra.
     */
    fun createSmsIntent(bodyText: String): Intent {
        val sharingIntent = Intent(Intent.ACTION_VIEW)
        sharingIntent.setData(Uri.parse("sms:"))
        sharingIntent.putExtra("sms_body", bodyText)
        return sharingIntent
    }

    fun createShareBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("PRODUCT_NBR", productNumber)
        bundle.putString("PRODUCTSHORTDESC", shortDescription)
        bundle.putString("ProductDesc", longDescription)
        bundle.putString("PRODUCT_IDENTIFIER_CANONICAL_URL", getDeeplinkUrl())
        bundle.putString("MoreInfoHTML", "")
        // Falls back to an empty string when attributesMeta is null, unlike the other keys, which
        // may store null.
        bundle.putString("ProductBulletedText", if ((shareModel?.attributesMeta != null)) shareModel.attributesMeta else "")
        return bundle
    }

    fun createPlainTextIntent(bodyText: String): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, bodyText)
        intent.setType("text/plain")
        return intent
    }

    companion object
}
