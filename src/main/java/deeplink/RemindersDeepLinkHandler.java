/*
 * Acts only on the reminders sub-path and yields DeepLinkAction.EMPTY for every other path it
 * receives.
 */
package deeplink;

import android.net.Uri;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class RemindersDeepLinkHandler implements DeepLinkHandler {

    private final Uri uri;
    private final StepFactory navigator;

    public RemindersDeepLinkHandler(Uri uri, StepFactory navigator) {
        this.uri = uri;
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        String path = uri.getPath();
        // path must be non-null. For example, /settings/reminders/x goes to
        // createNotificationStep, while /settings/other gets EMPTY.
        if (path.startsWith("/settings/reminders")) {
            return navigator.createNotificationStep();
        } else {
            return DeepLinkAction.EMPTY;
        }
    }
}
