package intents;

import android.content.Intent;
import android.net.Uri;

import app.alarms.ApiEndpoints;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.domainvalidation.InvalidUrlException;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;
import com.evtetra.model.URLTranslation;
import com.evtetra.model.URLTranslationSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Maps web URLs onto the app's own links by the interception rules of the app settings (handed in
 * with {@link #setTranslations} once the settings load). A rule matches when its pattern, a
 * regular expression, matches the whole URL; the app link is then the rule's action, with each
 * capture group added as a query parameter under the matching name of parameterNames, followed
 * by the rule's fixed parameters. A URL that no rule matches resolves to itself.
 */
public final class IntentResolver {

    private static volatile URLTranslationSet translations;

    private IntentResolver() {
    }

    public static void setTranslations(URLTranslationSet translationSet) {
        translations = translationSet;
    }

    /** Whether the link rules are in (the app's settings applied). */
    public static boolean hasTranslations() {
        return translations != null;
    }

    /** The app link for the URL, or the URL itself when no rule matches. */
    public static String resolve(String url) {
        String appLink = translate(url);
        return appLink != null ? appLink : url;
    }

    /**
     * As {@link #resolve(String)}, for URLs on one of the given app link hosts or on the site's web
     * host (ApiEndpoints.wwwHost) only.
     */
    public static String resolve(String url, List<String> appLinkDomains) {
        String host = Uri.parse(url).getHost();
        if (host == null || appLinkDomains == null) {
            return url;
        }
        List<String> domains = new ArrayList<>(appLinkDomains);
        String webHost = Uri.parse(ApiEndpoints.wwwHost).getHost();
        if (webHost != null) {
            domains.add(webHost);
        }
        for (String domain : domains) {
            if (host.equalsIgnoreCase(domain) || host.toLowerCase(Locale.ROOT).endsWith("." + domain.toLowerCase(Locale.ROOT))) {
                return resolve(url);
            }
        }
        return url;
    }

    /** Trims the URL and gives a URL without a scheme the https scheme. */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }
        String trimmed = url.trim();
        if (trimmed.startsWith("//")) {
            return "https:" + trimmed;
        }
        if (!trimmed.isEmpty() && Uri.parse(trimmed).getScheme() == null) {
            return "https://" + trimmed;
        }
        return trimmed;
    }

    /**
     * The intent that opens the URL outside the WebView: the app link when a rule matches, a view
     * intent for a web URL off the allowed domains, a view intent for a URL that is not a web URL;
     * null when the WebView should load it.
     */
    public static Intent resolveIntent(String url, WebUrlDomainChecker domainChecker) {
        if (!ReferenceCheckerHelper.hasNonBlankText(url)) {
            return null;
        }
        String appLink = translate(url);
        if (appLink != null) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(appLink));
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return new Intent(Intent.ACTION_VIEW, uri);
        }
        if (domainChecker != null) {
            try {
                if (!domainChecker.isWhitelistedUrl(url)) {
                    return new Intent(Intent.ACTION_VIEW, uri);
                }
            } catch (InvalidUrlException e) {
                return null;
            }
        }
        return null;
    }

    /** The path of the URL, "" when it has none. */
    public static String getUrlPath(String url) {
        if (url == null) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        return path != null ? path : "";
    }

    private static String translate(String url) {
        URLTranslationSet set = translations;
        if (url == null || set == null || set.translations == null) {
            return null;
        }
        for (URLTranslation translation : set.translations) {
            if (translation.pattern == null || translation.action == null) {
                continue;
            }
            Matcher matcher;
            try {
                matcher = Pattern.compile(translation.pattern).matcher(url);
            } catch (PatternSyntaxException e) {
                continue;
            }
            if (!matcher.matches()) {
                continue;
            }
            Uri.Builder builder = Uri.parse(translation.action).buildUpon();
            String[] names = translation.parameterNames;
            if (names != null) {
                for (int i = 0; i < names.length && i < matcher.groupCount(); i++) {
                    String value = matcher.group(i + 1);
                    if (value != null) {
                        builder.appendQueryParameter(names[i], value);
                    }
                }
            }
            Map<String, String> parameters = translation.parameters;
            if (parameters != null) {
                for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                    // a pattern name that the rule gives no fixed value comes from its capture group alone
                    if (parameter.getValue() != null) {
                        builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
                    }
                }
            }
            return builder.build().toString();
        }
        return null;
    }
}
