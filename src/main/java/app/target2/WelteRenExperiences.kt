/*
 * Its companion provides a private SharedPreferences file, opened from the application context,
 * plus a helper returning an empty string set.
 */
package app.target2

import android.content.Context
import android.content.SharedPreferences
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.di.ApplicationScope

abstract class WelteRenExperiences {
    companion object {
        @ApplicationScope
        fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
            context.getSharedPreferences(
                "WelteRenExperiencesStorage",
                Context.MODE_PRIVATE
            )

        fun emptySet(): Set<String> = kotlin.collections.emptySet()
    }
}
