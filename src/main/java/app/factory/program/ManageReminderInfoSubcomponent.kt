/*
 * Screen-scoped graph that injects ManageReminderInfoFragment; its builder takes no modules.
 */
package app.factory.program

import com.evtetra.CyneRen.ManageReminders.fragments.ManageReminderInfoFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface ManageReminderInfoSubcomponent {

    interface Builder : SubcomponentBuilder<ManageReminderInfoSubcomponent>

    fun inject(fragment: ManageReminderInfoFragment)

}
