/*
 * Opens a search for the searchterm query value when it has non-blank text, and otherwise falls
 * back to createAppStartStep.
 */
package deeplink;

import android.net.Uri;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

public class SearchDeepLinkHandler implements DeepLinkHandler {

    private final Uri uri;
    private final StepFactory navigator;

    public SearchDeepLinkHandler(Uri uri,
                                 StepFactory navigator) {
        this.uri = uri;
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        String search = uri.getQueryParameter("searchterm");
        // For example, ?searchterm=shoes searches for shoes, while an absent parameter or
        // ?searchterm= with nothing after it starts the app instead.
        if (ReferenceCheckerHelper.hasNonBlankText(search)) {
            // getQueryParameter has already decoded percent escapes and '+'.
            return navigator.createStringStep(search);
        } else {
            return navigator.createAppStartStep();
        }
    }
}
