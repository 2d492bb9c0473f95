/*
 * Forwards its URI, unchanged, to the URL normalization step built by the factory.
 */
package app.navigation2;

import android.net.Uri;

import channels.Channel2;

import deeplink.execution.DeepLinkAction;

class UriDispatchStep implements DeepLinkAction {

    private final Uri uri;
    private final Channel2 dispatcher;
    private final StepFactory factory;


    public UriDispatchStep(Uri uri, Channel2 dispatcher, StepFactory factory) {
        this.uri = uri;
        this.dispatcher = dispatcher;
        this.factory = factory;
    }

    @Override
    public DeepLinkAction next() {
        // No work happens here; the step only adds a stage between redirect resolution and
        // normalization.
        return factory.createUrlNormalizationStep(uri);
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.BACKGROUND;
    }
}
