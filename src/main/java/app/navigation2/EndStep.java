/*
 * Terminal step that does no work and ends the chain at once by returning COMPLETE.
 */
package app.navigation2;

import deeplink.execution.DeepLinkAction;

class EndStep implements DeepLinkAction {

    public EndStep() {
    }

    @Override
    public DeepLinkAction next() {
        return DeepLinkAction.COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }
}
