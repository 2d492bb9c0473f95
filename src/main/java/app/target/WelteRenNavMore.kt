/*
 * Supplies the nav-more label from the MboxClient value stored under the NAV_MORE_ANDROID key,
 * returning an empty string when that value is null.
 */
package app.target

import abtest.MboxClient
import app.adobe.prefetch.WelteRenExperienceInteractor
import app.analytics.di.NavMoreLabelProvider
import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class WelteRenNavMore(
    private val welteRenInteractor: WelteRenExperienceInteractor,
    private val valueStorage: MboxClient,
) : NavMoreLabelProvider {
    override fun getNavMoreLabel(): String = valueStorage.get("NAV_MORE_ANDROID").orEmpty()
}
