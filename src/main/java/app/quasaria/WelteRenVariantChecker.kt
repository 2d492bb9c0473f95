/*
 * Application-scoped switch that is on only when the stored value for "ANDROID_PLP_LISTVIEW"
 * equals "VARIANT A".
 */
package app.quasaria

import abtest.MboxClient
import abtest.Switchable
import app.adobe.prefetch.WelteRenExperienceInteractor
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.utils.scheduler.SchedulerProvider

@ApplicationScope
class WelteRenVariantChecker constructor(
    private val welteRenExperienceInteractor: WelteRenExperienceInteractor,
    private val valueStorage: MboxClient,
    private val schedulerProvider: SchedulerProvider
) : Switchable {

    /**
     * A missing stored value gives false, and so does any value other than exactly "VARIANT A".
     */
    override fun isOn(): Boolean {
        return valueStorage.get("ANDROID_PLP_LISTVIEW")
            ?.run { this == "VARIANT A" }
            ?: false
    }
}
