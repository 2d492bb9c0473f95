/*
 * Companion provider methods supply application-scoped defaults: two String bindings returning an
 * empty string, false for Boolean and 0 for Int.
 */
package app.di8

import com.evtetra.common.di.ApplicationScope
import dagger.Provides

abstract class ConfigDefaults {

    companion object {
        @ApplicationScope
        @Provides
        fun getEmptyString(): String = ""

        @ApplicationScope
        @Provides
        fun getBlankText(): String = ""

        @ApplicationScope
        @Provides
        fun getDefaultBoolean(): Boolean = false

        @ApplicationScope
        @Provides
        fun getDefaultInt(): Int = 0
    }
}
