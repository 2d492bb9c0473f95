/*
 * Handles account deep links by testing the url query parameter. When hasNonBlankText accepts it,
 * the fallback handler takes over; otherwise a navigation step is built.
 */
package deeplink;

import android.net.Uri;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class AccountDeepLinkHandler implements DeepLinkHandler {

    private final Uri uri;
    private final DeepLinkHandler fallback;
    private final StepFactory navigator;

    public AccountDeepLinkHandler(Uri uri, DeepLinkHandler fallback, StepFactory navigator) {
        this.uri = uri;
        this.fallback = fallback;
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        String url = uri.getQueryParameter("url");
        // The value is only tested here and is not handed to the fallback. For example, ?url=page
        // goes to the fallback, and a link with no url parameter goes to createNavigationStep.
        if (ReferenceCheckerHelper.hasNonBlankText(url)) {
            return fallback.navigate();
        } else {
            return navigator.createNavigationStep();
        }
    }
}
