package app.factory.program

import com.evtetra.CyneRen.calendar.CyneRenCalendarFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

/**
 * Screen-scoped graph that injects CyneRenCalendarFragment; its builder takes no modules.
 */
@ScreenScope
interface CyneRenCalendarSubcomponent {

    interface Builder : SubcomponentBuilder<CyneRenCalendarSubcomponent>

    fun inject(fragment: CyneRenCalendarFragment)

}
