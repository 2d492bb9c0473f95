package app.di.cms;

import app.callbacks.ViewCallback;
import app.listing.tracking.SearchLabelSource;
import cms.fragment.OpeningPageTrackingListener;
import com.evtetra.common.di.ScreenScope;

/**
 * Wraps a ViewCallback in an OpeningPageTrackingListener that also receives the SearchLabelSource,
 * returning a new wrapper on each call.
 */
public class CmsDecoratorModule {

    @ScreenScope
    ViewCallback provideDecorator(ViewCallback delegate, SearchLabelSource searchLabelSource) {
        return new OpeningPageTrackingListener(delegate, searchLabelSource);
    }
}
