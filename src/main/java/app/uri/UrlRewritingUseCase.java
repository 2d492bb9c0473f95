package app.uri;

import android.net.Uri;

import app.authority.AuthorityProvider;
import app.converter.BreadcrumbData;
import app.flag.Flag2;
import pr.Callback;
import pr.DataLoader;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.usecase.UseCaseCall;

/**
 * A concrete data loader that rewrites the authority of URL requests based on some
 * flag.
 */
public class UrlRewritingUseCase implements DataLoader<BreadcrumbData, UrlRequest> {

    /** The use case to delegate the execution of the flagged URL. */
    private final DataLoader<BreadcrumbData, UrlRequest> delegate;
    /** The flag to use for whether or not URLs should be modified. */
    private final Flag2 flags;
    /** Provider of the authority to rewrite URLs with. */
    private final AuthorityProvider authorityProvider;

    /**
     * Creates a new URL rewriting use case.
     * @param delegate the use case to delegate URL loading to.
     * @param flags the flag to control URL rewriting.
     * @param authorityProvider the provider of the authority for URLs.
     */
    public UrlRewritingUseCase(final DataLoader<BreadcrumbData, UrlRequest> delegate,
                               final Flag2 flags,
                               final AuthorityProvider authorityProvider) {
        this.delegate = delegate;
        this.flags = flags;
        this.authorityProvider = authorityProvider;
    }

    /**
     * Builds the modified URL based on the authority provider. This will only be done if
     * it has a non-blank value.
     * @param url the original URL.
     * @return the modified URL or null.
     */
    private String buildUrl(String url) {
        String newUrl = null;
        if (ReferenceCheckerHelper.hasNonBlankText(authorityProvider.authority())) {
            newUrl = Uri.parse(url)
                    .buildUpon()
                    .authority(authorityProvider.authority())
                    .build()
                    .toString();
        }
        return newUrl;
    }

    /**
     * Loads the given URL after rewriting it. If the flag is off, the original request
     * will be used.
     * @param request the request to execute.
     * @param callback the callback to notify.
     * @return the request call.
     */
    @Override
    public UseCaseCall load(final UrlRequest request, final Callback<BreadcrumbData> callback) {
        if (flags.isEnabled()) {
            final String modifiedUrl = buildUrl(request.getPath());
            if (ReferenceCheckerHelper.hasNonBlankText(modifiedUrl)) {
                final UrlRequest modifiedRequest = new UrlRequest(modifiedUrl);
                return delegate.load(modifiedRequest, callback);
            } else {
                return delegate.load(request, callback);
            }
        }
        return delegate.load(request, callback);
    }
}
