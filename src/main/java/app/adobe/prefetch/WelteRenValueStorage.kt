/*
 * Stores mbox variant strings in SharedPreferences keyed by mbox name, writing asynchronously with
 * apply. An mbox counts as active only when its stored value is exactly "VARIANT A".
 */
package app.adobe.prefetch

import abtest.MboxClient
import android.content.SharedPreferences
import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class WelteRenValueStorage(private val preferences: SharedPreferences) :
    MboxClient {
    override fun setValue(mboxName: String?, value: String?) {
        preferences
            .edit()
            .putString(mboxName, value)
            .apply()
    }

    override fun isMboxActive(mboxName: String?): Boolean = get(mboxName) == "VARIANT A"

    override operator fun get(mboxName: String?): String? = preferences.getString(mboxName, null)
}
