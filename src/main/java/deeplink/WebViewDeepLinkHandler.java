/*
 * The constructor resolves a content URL once from the query, together with a title from the title
 * parameter. navigate returns EMPTY for a missing URL, and otherwise runs XssValidator on it and
 * builds a shopping-category step only if validation does not throw. When it throws, the URL is
 * logged to both loggers and EMPTY is returned.
 */
package deeplink;

import android.net.Uri;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import app.navigation2.StepFactory;
import logging.Logger2;
import deeplink.execution.DeepLinkAction;
import xss.XssAttemptException;
import xss.XssValidator;

public class WebViewDeepLinkHandler implements DeepLinkHandler {
    private static final String TAG = "so0.g0";

    private final StepFactory navigator;
    private final String url;
    private final String title;
    private final RemoteHandledExceptionLogger logger;

    public WebViewDeepLinkHandler(StepFactory navigator, Uri uri, RemoteHandledExceptionLogger logger) {
        this.navigator = navigator;
        this.logger = logger;

        // The first non-empty of url, contentURL and alternateURL wins; for example,
        // ?contentURL=a&alternateURL=b resolves to a.
        String contentUrl = uri.getQueryParameter("url");
        if (ReferenceCheckerHelper.isNullOrEmpty(contentUrl)) {
            contentUrl = uri.getQueryParameter("contentURL");
        }
        if (ReferenceCheckerHelper.isNullOrEmpty(contentUrl)) {
            contentUrl = uri.getQueryParameter("alternateURL");
        }
        url = contentUrl;
        title = uri.getQueryParameter("title");
    }

    @Override
    public DeepLinkAction navigate() {
        if (ReferenceCheckerHelper.isNullOrEmpty(url)) {
            return DeepLinkAction.EMPTY;
        }
        // Starts as EMPTY so that a rejected URL falls through to it after logging.
        DeepLinkAction action = DeepLinkAction.EMPTY;
        try {
            XssValidator.validate(url);
            action = navigator.createShoppingCategoryStep(title, url);
        } catch (XssAttemptException e) {
            Logger2.warn(e,"deep link XSS attempt: URI ");
            logger.logException(TAG, "deep link XSS attempt: URI " + url, e);
        }

        return action;
    }
}
