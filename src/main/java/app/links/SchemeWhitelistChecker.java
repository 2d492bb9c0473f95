/*
 * Accepts a URL only when its parsed scheme equals one of two names: a fixed one and the one given
 * at construction.
 */
package app.links;

import android.net.Uri;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Arrays;
import java.util.List;

public class SchemeWhitelistChecker implements SchemeChecker {

    final List<String> allowedSchemes;

    public SchemeWhitelistChecker(String appScheme) {
        allowedSchemes = Arrays.asList("qvcapp", appScheme);
    }

    @Override
    public boolean isAllowed(String url) {
        return ReferenceCheckerHelper.hasNonBlankText(url) && allowedSchemes.contains(Uri.parse(url).getScheme());
    }
}
