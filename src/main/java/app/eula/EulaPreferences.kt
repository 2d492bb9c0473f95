/*
 * Static helpers for the EULA: one opens a private SharedPreferences file named EULAFile, the
 * other reads a boolean resource that says whether the EULA is required.
 */
package app.eula

import android.content.Context
import android.content.SharedPreferences
import app.resources9.BoolIds
import com.evtetra.common.di.ApplicationContext

/**
 * The class has only companion members, so callers use the static functions and never create an
 * instance.
 */
internal abstract class EulaPreferences {

  companion object {
    private const val SHARED_PREFS_FILE = "EULAFile"

    @JvmStatic
    fun getEulaPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun isEulaRequired(@ApplicationContext context: Context): Boolean =
        context.resources.getBoolean(BoolIds.eula_required)
  }
}
