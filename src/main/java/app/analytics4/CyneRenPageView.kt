/*
 * A page-view model of type PROGRAM_GUIDE_PAGE_VIEW that takes its view name and title from the
 * constructor and returns constant values from both selection callbacks.
 */
package app.analytics4

import android.os.Bundle
import app.content.models.AbstractViewTitleModel
import com.evtetra.analytics.AnalyticsEventType
import java.lang.Deprecated

class CyneRenPageView(override val viewName: String, override val title: String) :
    AbstractViewTitleModel(viewName, title) {
    @Deprecated
    override fun onSelected(): Bundle {
        return Bundle.EMPTY
    }

    override fun onDeselected(): Int {
        return 64
    }

    override fun type(): AnalyticsEventType {
        return AnalyticsEventType.PROGRAM_GUIDE_PAGE_VIEW
    }

}
