/*
 * Screen-scoped graph that injects ManageRemindersFragment; its builder takes no modules.
 */
package app.factory.program

import com.evtetra.CyneRen.ManageReminders.fragments.ManageRemindersFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface ManageRemindersSubcomponent {

    interface Builder : SubcomponentBuilder<ManageRemindersSubcomponent>

    fun inject(fragment: ManageRemindersFragment)

}
