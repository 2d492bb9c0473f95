/*
 * Answers A/B test feature questions by reading stored variant strings from the MboxClient. Each
 * check compares the stored value for one mbox key against "VARIANT A" or "VARIANT B".
 */
package app.adobe.prefetch

import abtest.AdobeABTestProvider
import abtest.MboxClient
import com.evtetra.common.utils.scheduler.SchedulerProvider

class WelteRenVariantFlags(
    private val welteRenInteractor: WelteRenExperienceInteractor,
    private val valueStorage: MboxClient,
    private val schedulerProvider: SchedulerProvider
) : AdobeABTestProvider {
    /**
     * The elvis operator binds tighter than ==, so the stored value, or CONTROL when nothing is
     * stored, is what gets compared. CONTROL matches neither variant, so the flag reads false.
     */
    override fun isCartSearchHidden() = valueStorage.get("ANDROID_CART_HIDESEARCH") ?: CONTROL == "VARIANT A"

    override fun isHomepageQuicklinksEnabled() = valueStorage.get("ANDROID_HP_QUICKLINKS") ?: CONTROL == "VARIANT A"

    override fun isOptProductCarouselsEnabled() = valueStorage.get("ANDROID_CONTENT_OPTPRODCAROUSELS2") ?: CONTROL == "VARIANT A"

    override fun isCheckoutCreditDisplayed() = valueStorage.get("ANDROID_CHECKOUT_DISPLAYCREDIT") ?: CONTROL == "VARIANT A"

    /**
     * If "VARIANT B" is stored for ANDROID_HP_QUICKLINKS, this returns true and
     * isHomepageQuicklinksEnabled returns false.
     */
    override fun isHomepageQuicklinksVariantB(): Boolean = valueStorage.get("ANDROID_HP_QUICKLINKS") ?: CONTROL == "VARIANT B"

    override fun isNextGenLinkEnabled(): Boolean = valueStorage.get("ANDROID_CONTENT_NEXTGENLINK") ?: CONTROL == "VARIANT A"

    override fun isNextGenLinkVariantB(): Boolean = valueStorage.get("ANDROID_CONTENT_NEXTGENLINK") ?: CONTROL == "VARIANT B"

    companion object {
        private const val CONTROL = "CONTROL"
    }
}
