/*
 * Holds the primary and fallback CMS endpoint strings read by the endpoint factories, and exposes
 * a PagePresenter as a StateListener.
 */
package app.di.cms;

import app.pages.PagePresenter;
import com.evtetra.cms.StateListener;

public class CmsEndpointConfig {

    private final String fallbackEndpoint;
    private final String primaryEndpoint;


    /**
     * The fallback endpoint comes first, so swapping the two arguments silently swaps which
     * endpoint is primary.
     */
    public CmsEndpointConfig(String fallbackEndpoint, String primaryEndpoint) {
        this.fallbackEndpoint = fallbackEndpoint;
        this.primaryEndpoint = primaryEndpoint;
    }

    static StateListener provideStateListener(PagePresenter pagePresenter) {
        return pagePresenter;
    }

    String getPrimaryEndpoint() {
        return primaryEndpoint;
    }


    String getFallbackEndpoint() {
        return fallbackEndpoint;
    }

}
