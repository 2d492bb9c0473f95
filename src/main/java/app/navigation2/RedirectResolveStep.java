/*
 * Follows HTTP redirects for links whose first path segment equals the redirectPathSegment string
 * resource, then passes the final URI to the dispatch step. Redirects are followed by hand, one
 * GET per hop, until a Location resolves to a host ending in retailhost.example. Any failure is
 * logged and leads to the home fade step. Links without that segment are dispatched unchanged.
 */
package app.navigation2;

import android.net.Uri;

import app.network4.HttpClientProvider;
import app.resources9.ResourceIdsPrimary;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.evtetra.QVCApplication;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import logging.Logger2;

import deeplink.execution.DeepLinkAction;

class RedirectResolveStep implements DeepLinkAction {

    private final Uri uri;
    private final StepFactory factory;

    public RedirectResolveStep(Uri uri, StepFactory factory) {
        this.uri = uri;
        this.factory = factory;
    }

    private boolean isStoreHostUrl(final String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // A URL that HttpUrl.parse cannot read gives null, and it counts as not being on the store
        // host.
        return ReferenceCheckerHelper.isNotNull(httpUrl) && httpUrl.host().endsWith("retailhost.example");
    }

    private Uri resolveRedirects(final OkHttpClient client,
                                             final String url)
            throws IOException, RedirectException {

        String location = url;
        final int maxTries = 3;
        // i runs from 0 to maxTries inclusive, so up to four requests are made before giving up.
        for (int i = 0; i <= maxTries; i++) {
            final Request request = new Request.Builder().get().url(location).build();
            final Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            // Only the status and headers are read, so the body is closed at once; closing does
            // not discard the headers.
            response.close();
            // Each hop must be a redirect, so any non-redirect reply before the store host is
            // reached counts as a failure.
            if (!response.isRedirect()) {
                // should have redirected
                throw new RedirectException("Failed redirection");
            }
            location = response.header("Location");
            if (ReferenceCheckerHelper.isNullOrEmpty(location)) {
                throw new RedirectException("Redirection url does't contain location header ");
            }
            final HttpUrl resolved = request.url().resolve(location);
            if (resolved == null) {
                throw new RedirectException("Failed to parse destination url");
            }
            location = resolved.toString();
            if (isStoreHostUrl(location)) {
                Uri newUri = Uri.parse(location);
                if (newUri == null) {
                    throw new RedirectException("Failed to parse destination url");
                }
                return newUri;
            }
        }

        throw new RedirectException("Failed redirection");
    }


    /**
     * Checks whether the first path segment marks a redirect link.
     *
     * @return true if the link has to be resolved through redirects
     */
    protected boolean isRedirectPath() {
        boolean matched = false;
        // A URI with no path segments is never treated as a redirect link.
        if (ReferenceCheckerHelper.isNonEmptyCollection(uri.getPathSegments())) {
            String path = uri.getPathSegments().get(0);
            matched = QVCApplication.getAppContext().getString(ResourceIdsPrimary.redirectPathSegment).equals(path);
        }
        return matched;
    }

    protected DeepLinkAction onRedirectError(Exception ex) {
        Logger2.error(ex, "error while redirecting");
        return factory.createHomeFadeStep();
    }

    protected Uri resolveRedirectUri() throws IOException, RedirectException {
        OkHttpClient client = HttpClientProvider.getInstance().getClient(true);
        return resolveRedirects(client, uri.toString());
    }

    @Override
    public DeepLinkAction next() {
        DeepLinkAction action = DeepLinkAction.COMPLETE;
        Uri newUri = uri;
        if (isRedirectPath()) {
            try {
                // On failure newUri keeps the original URI, but action is no longer COMPLETE, so
                // the error step is returned instead of dispatching.
                newUri = resolveRedirectUri();
            } catch (IOException | RedirectException e) {
                action = onRedirectError(e);
            }
        }
        return (action == DeepLinkAction.COMPLETE) ? factory.createUriDispatchStep(newUri) : action;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.BACKGROUND;
    }

    protected class RedirectException extends Exception {
        public RedirectException(String message) {
            super(message);
        }
    }
}
