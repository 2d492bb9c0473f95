package xss;

import android.net.Uri;

import java.util.Locale;

/**
 * Checks a url taken from a deep link before it is opened in a web view: script schemes and markup
 * (also when percent-encoded) are refused.
 */
public final class XssValidator {

    private static final String[] SCRIPT_SCHEMES = {"javascript:", "vbscript:", "data:"};

    private XssValidator() {
    }

    public static void validate(String url) throws XssAttemptException {
        if (url == null) {
            return;
        }
        String decoded = Uri.decode(url).toLowerCase(Locale.ROOT).replaceAll("\\s", "");
        for (String scheme : SCRIPT_SCHEMES) {
            if (decoded.startsWith(scheme)) {
                throw new XssAttemptException("script scheme in url");
            }
        }
        if (decoded.indexOf('<') >= 0 || decoded.indexOf('>') >= 0) {
            throw new XssAttemptException("markup in url");
        }
    }
}
