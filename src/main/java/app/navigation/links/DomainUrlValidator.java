/*
 * Decides whether a NavigationModel's url counts as leaving the app. isAllowed throws
 * InvalidContentUriException for a blank url or one without a scheme. Otherwise it answers true or
 * false as the steps below show.
 */
package app.navigation.links;

import android.net.Uri;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.domainvalidation.InvalidUrlException;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;

import navigation.NavigationModel;

public class DomainUrlValidator {
    private final WebUrlDomainChecker domainChecker;

    public DomainUrlValidator(final WebUrlDomainChecker domainChecker) {
        this.domainChecker = domainChecker;
    }

    private boolean isExternalType(String navigationType) {
        return "external".equals(navigationType) || "external_url".equals(navigationType);
    }

    private boolean isHttpScheme(String scheme) {
        return scheme.equals("https") || scheme.equals("http");
    }

    public boolean isAllowed(final NavigationModel navigatorModel)
            throws InvalidContentUriException {
        if (!ReferenceCheckerHelper.hasNonBlankText(navigatorModel.url)) {
            throw new InvalidContentUriException("contentData is not valid Uri");
        }

        final Uri uri = Uri.parse(navigatorModel.url);
        final String scheme = uri != null ? uri.getScheme() : null;

        if (scheme == null) {
            throw new InvalidContentUriException("contentData is not valid Uri");
        }

        // External types skip the domain check entirely, so an external http url on a whitelisted
        // domain still returns true.
        if (isExternalType(navigatorModel.contentType)) {
            return true;
        }

        // Example: https on a whitelisted domain gives false, and on any other domain gives true.
        // A non-http scheme gives true without asking the checker. A checker failure is rethrown
        // with its message.
        try {
            return isHttpScheme(scheme)
                    ? !domainChecker.isWhitelistedUrl(navigatorModel.url)
                    : true;
        } catch (InvalidUrlException e) {
            throw new InvalidContentUriException(e.getMessage());
        }
    }
}
