/*
 * Persists a SessionBO as JSON in SharedPreferences and renews it on read. get returns a fresh
 * SessionBO when nothing or an empty string is stored. Otherwise it parses the stored session, and
 * an expired one is replaced by loaded.renew(), which is saved and returned, so a stored expired
 * session is not handed back as is.
 */
package app.storage2

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import app.session4.SessionBO
import java.lang.reflect.Type

@ApplicationScope
class SessionStorage(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) : Storage<SessionBO> {

    private val type: Type = object : TypeToken<SessionBO>() {}.type

    private fun persist(value: String) {
        preferences
            .edit()
            .putString(SESSION_KEY, value)
            .apply()
    }

    override fun get(): SessionBO {
        val stored = preferences.getString(SESSION_KEY, "")
        return if(stored.isNullOrEmpty()) {
            SessionBO()
        } else {
            val loaded: SessionBO = gson.fromJson(stored, type)
            // session is null exactly when the loaded session is expired.
            val session = loaded.let {
                if(!it.isExpired) it else null
            }
            if(session == null) {
                // an expired session is replaced by its renewed copy
                val newSession = loaded.renew()
                // Writing the renewed copy back means the next get reads it instead of renewing
                // again.
                store(newSession)
                return newSession
            }
            return session
        }
    }

    /**
     * Writes through its own edit rather than persist; the effect is the same key and an
     * asynchronous apply.
     */
    override fun store(instance: SessionBO) {
        preferences
            .edit()
            .putString(SESSION_KEY, gson.toJson(instance))
            .apply()
    }

    override fun reset() {
        // An empty string marks the reset; get then builds a fresh SessionBO without storing it.
        persist("")
    }

    companion object {
        private const val SESSION_KEY = "zeta_session"
    }
}
