package deeplink;

import android.net.Uri;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

/**
 * Opens search for the "searchterm" query parameter, or the app start when the term is missing or
 * blank.
 */
public class SearchDeepLinkHandler implements DeepLinkHandler {

    private final Uri uri;
    private final StepFactory navigator;
    private final RemoteHandledExceptionLogger logger;

    public SearchDeepLinkHandler(Uri uri,
                                 StepFactory navigator,
                                 RemoteHandledExceptionLogger logger) {
        this.uri = uri;
        this.navigator = navigator;
        this.logger = logger;
    }

    @Override
    public DeepLinkAction navigate() {
        String search = uri.getQueryParameter("searchterm");
        // A null, empty or whitespace-only term goes to app start rather than an empty search.
        if (ReferenceCheckerHelper.hasNonBlankText(search)) {
            // getQueryParameter has already decoded percent escapes and '+'.
            return navigator.createStringStep(search);
        } else {
            return navigator.createAppStartStep();
        }
    }

    /**
     * Decodes percent escapes and '+' as space, e.g. "red%20shoes" and "red+shoes" both give "red
     * shoes".
     */
    protected String decodeQuery(String search) {
        try {
            return URLDecoder.decode(search, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            logger.logException("Search Deep Link", "decodeQueryString() could not decode " + search, e);
        }
        // On a decode failure the raw term is used, so navigation still proceeds.
        return search;
    }
}
