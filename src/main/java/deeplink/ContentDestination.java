package deeplink;

import content.ContentItem;
import deeplink.execution.DeepLinkAction;

/**
 * A destination is itself an action, and can also resolve a content item to a further action.
 */
public interface ContentDestination extends DeepLinkAction {
    DeepLinkAction resolve(ContentItem item);
}
