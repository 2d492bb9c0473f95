package app.analytics.di

import analytics.ReviewAnalyticsTracker
import android.content.Context
import app.callbacks.ViewCallback
import com.evtetra.cms.CmsPresenter
import commerce.CommerceService

/**
 * The application's context as feature modules receive it when they are set up.
 */
class AppContext(val context: Context) {

    var client: ViewCallback? = null
        private set
    var config: CommerceService? = null
        private set
    var cms: CmsPresenter? = null
        private set
    var settings: ReviewAnalyticsTracker? = null
        private set

    /**
     * The form ContextFactory builds: the context together with the navigation callback, the
     * commerce service, the CMS presenter and the analytics (AnalyticsInfo, which
     * AnalyticsInfoFactory builds as ReviewAnalyticsTracker) handed on with it.
     */
    constructor(
        client: ViewCallback,
        config: CommerceService,
        context: Context,
        cms: CmsPresenter,
        settings: ReviewAnalyticsTracker
    ) : this(context) {
        this.client = client
        this.config = config
        this.cms = cms
        this.settings = settings
    }
}
