/*
 * Reports a flag that is disabled: isEnabled always returns false.
 */
package app.di7

import com.evtetra.common.di.ApplicationScope

class ScopedFlagProvider {
    @ApplicationScope
    fun isEnabled(): Boolean = false
}
