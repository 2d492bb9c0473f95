/*
 * Maps a search term to a fixed destination by checking, in order, the regex matcher and then the
 * tsv, cyneRen, roa, live TV, on-air product and account lists; the first hit wins. List checks
 * lowercase the term and compare it with equals, so only lowercase list entries can ever match.
 * Every returned model starts with an empty extras Bundle. Only the regex branch replaces that
 * Bundle, and the roa, live TV and on-air branches add shopping keys to it.
 */
package search;

import android.os.Bundle;

import app.checkout5.ProductResolver;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import navigation.NavigationModel;

import java.util.Arrays;
import java.util.List;

import util.query.RegexMatcher;

/*
 * Resolves search terms that lead straight to a fixed destination instead of a search.
 * Returns null when no redirect applies.
 */
public class SearchRedirectResolver implements ProductResolver {
    /**
     * Fixed-size lists backed by the constructor's arrays, so later writes to those arrays show
     * through here.
     */
    private final List<String> accountTerms;
    private final List<String> cyneRenTerms;
    private final List<String> roaTerms;
    private final List<String> liveTvTerms;
    private final List<String> onAirProductTerms;
    private final List<String> tsvTerms;
    private final RegexMatcher isrcChecker;

    public SearchRedirectResolver(RegexMatcher isrcChecker, String[] accountTerms, String[] cyneRenTerms,
                                  String[] roaTerms, String[] liveTvTerms, String[] onAirProductTerms, String[] tsvTerms) {
        this.isrcChecker = isrcChecker;
        this.accountTerms = toList(accountTerms);
        this.cyneRenTerms = toList(cyneRenTerms);
        this.roaTerms = toList(roaTerms);
        this.liveTvTerms = toList(liveTvTerms);
        this.onAirProductTerms = toList(onAirProductTerms);
        this.tsvTerms = toList(tsvTerms);
    }

    @Override
    public NavigationModel resolve(final String term) {
        NavigationModel model = new NavigationModel();
        model.extras = new Bundle();
        // The regex branch runs before any list check, so a term that matches it is never tried
        // against the word lists.
        if (isrcChecker.matches(term)) {
            // Removes only the first hyphen: for "ab-12-3" the url becomes "ab12-3", while the
            // extras keep "AB-12-3" in uppercase.
            String cleanedISRCSearchTerm = term.replaceFirst("-","");
            Bundle podExtras = new Bundle();
            podExtras.putString("ORIGINAL_SEARCH_TERM", term.toUpperCase());
            podExtras.putString("SHOPPING_CATEGORY", "ISRC");
            model.extras = podExtras;
            model.url = cleanedISRCSearchTerm;
            model.contentType = "product";
            return model;
        }
        // The tsv and cyneRen branches set only url and contentType and return with an empty
        // extras Bundle.
        if (matchesAny(term, tsvTerms)) {
            model.url = "tsv";
            model.contentType = "product";
            return model;
        }
        if (matchesAny(term, cyneRenTerms)) {
            model.url = "qvcapp://location/cyneren";
            model.contentType = "qvcapp";
            return model;
        }

        // No url is set for roa; only the content type and the SRCH shopping category carry the
        // redirect.
        if (matchesAny(term, roaTerms)) { // ROA redirect
            putExtraString(model.extras, "SHOPPING_CATEGORY", "SRCH");
            model.contentType = "roa";
            return model;
        }

        if (matchesAny(term, liveTvTerms)) {
            putExtraString(model.extras, "SHOPPING_CATEGORY", "SRCH");
            model.extras.putBoolean("isNavigateToLiveTV", true);
            model.contentType = "onair";
            return model;
        }

        // The product number and url are both the literal "ONAIR", unlike the regex branch, where
        // the url comes from the term.
        if (matchesAny(term, onAirProductTerms)) {
            putExtraString(model.extras, "PRODUCT_NBR", "ONAIR");
            putExtraString(model.extras, "SHOPPING_CATEGORY", "SRCH");
            model.url = "ONAIR";
            model.contentType = "product";
            return model;
        }
        // Checked last, so a term that is also in an earlier list goes to that list's destination
        // instead.
        if (matchesAny(term, accountTerms)) {
            model.contentType = "content_type_my_account";
            return model;
        }
        return null;
    }

    void putExtraString(Bundle podExtras, String name, String shoppingKeySearch) {
        podExtras.putString(name, shoppingKeySearch);
    }

    /**
     * Returns false for a null or empty list before touching the term. Otherwise the whole
     * lowercased term must equal an entry: "Live TV" matches "live tv", but "live tv now" does
     * not.
     */
    boolean matchesAny(final String term, final List<String> patternList) {
        if (!ReferenceCheckerHelper.isNonEmptyCollection(patternList))
            return false;
        String fixed = term.toLowerCase();
        for(final String pattern : patternList) {
            if (fixed.equals(pattern))
                return true;
        }
        return false;
    }

    List<String> toList(String[] array) {
        // Arrays.asList wraps the array without copying it, and throws NullPointerException for a
        // null array.
        return Arrays.asList(array);
    }
}
