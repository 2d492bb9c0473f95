/*
 * Screen-scoped injector that fills a ReminderSettingsFragment; ReminderSubcomponent is its
 * builder type through SubcomponentBuilder.
 */
package app.settings.di

import com.evtetra.Settings.ReminderSettingsFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface ReminderInjection {

    interface ReminderSubcomponent : SubcomponentBuilder<ReminderInjection>

    fun inject(fragment: ReminderSettingsFragment)
}
