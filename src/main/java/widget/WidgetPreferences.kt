/*
 * Returns the app-private SharedPreferences file for widget configuration. Every call uses the
 * same file name, so all callers share one file.
 */
package widget

import android.content.Context
import android.content.SharedPreferences
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.di.ApplicationScope

public abstract class WidgetPreferences {
    public companion object {
        @JvmStatic
        @ApplicationScope
        public fun getPreferences(@ApplicationContext ctx: Context): SharedPreferences {
            return ctx.getSharedPreferences("WidgetConfigurationSharedPreferences", Context.MODE_PRIVATE)
        }
    }
}
