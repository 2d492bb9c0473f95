/*
 * A deep-link action that can also turn a Product2 into another action.
 */
package deeplink;

import app.product3.Product2;
import deeplink.execution.DeepLinkAction;

public interface ContentDestination extends DeepLinkAction {
    DeepLinkAction resolve(Product2 item);
}
