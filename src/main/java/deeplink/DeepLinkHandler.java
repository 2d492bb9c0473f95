/*
 * Contract for deep-link handlers; EMPTY is a no-op handler that returns DeepLinkAction.EMPTY.
 */
package deeplink;

import deeplink.execution.DeepLinkAction;

public interface DeepLinkHandler {

    DeepLinkAction navigate();

    DeepLinkHandler EMPTY = () -> DeepLinkAction.EMPTY;
}
