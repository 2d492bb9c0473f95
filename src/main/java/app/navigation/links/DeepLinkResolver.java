/*
 * Maps a raw link string to a NavigationModel, or to null when the link cannot be used. The string
 * is first rewritten by IntentResolver and must then pass SchemeChecker. After that, a link with
 * path /browser becomes an external model for its url query value, and any other link becomes a
 * qvcapp model holding the rewritten link.
 */
package app.navigation.links;

import android.net.Uri;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.links.SchemeChecker;
import intents.IntentResolver;
import navigation.NavigationModel;

public class DeepLinkResolver implements UrlResolver {

    private final SchemeChecker schemeChecker;

    public DeepLinkResolver(final SchemeChecker schemeChecker) {
        this.schemeChecker = schemeChecker;
    }

    private NavigationModel buildContent(final String contentType, final String contentData) {
        final NavigationModel contentModel = new NavigationModel();
        contentModel.contentType = contentType;
        contentModel.url = contentData;
        return contentModel;
    }

    @Override
    public NavigationModel resolve(final String url) {
        NavigationModel contentModel = null;
        if (ReferenceCheckerHelper.hasNonBlankText(url)) {
            final String intentUrl = IntentResolver.resolve(url);
            if (schemeChecker.isAllowed(intentUrl)) {
                final Uri data = Uri.parse(intentUrl);
                // A /browser link without a non-blank url query value returns null. It does not
                // fall back to the qvcapp case.
                if ("/browser".equals(data.getPath())) {
                    final String urlOut = data.getQueryParameter("url");
                    if (ReferenceCheckerHelper.hasNonBlankText(urlOut)) {
                        contentModel = buildContent("external", urlOut);
                    }
                } else {
                    contentModel = buildContent("qvcapp", intentUrl);
                }
            }
        }
        return contentModel;
    }
}
