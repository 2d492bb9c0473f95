/*
 * Classifies a URL or path string into an analytics sign-in path. Three order-status filter checks
 * run first, in a fixed order (EasyPay, IxnoTor, default), each matching either an "OrderStatus"
 * path carrying a given radFilter value or the URL-decoded path against a pattern. Then the path
 * is searched for any of nine fixed key substrings, and NON_CHECKOUT is the fallback when nothing
 * matches.
 */
package app.checkout3;

import android.net.Uri;

import androidx.collection.ArrayMap;

import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath;

import java.util.Map;

import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.ACCOUNT_SETTINGS;
import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.MANAGE_AUTO_DELIVERY;
import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.MANAGE_EASY_PAY;
import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.MANAGE_PAYMENT_METHODS;
import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.MANAGE_QCARD;
import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.MOBILE_AND_EMAIL_PREFERENCES;
import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.NON_CHECKOUT;
import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.ORDER_STATUS;
import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.SHIPPING_ADDRESSES;
import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.TUNE_IN_REMINDER;
import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.WISHLIST;
import static com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO.SignInPath.WRITE_REVIEW;

public class CheckoutPathResolver {
    /**
     * Maps a substring key to its path; filled once in the constructor and only read afterwards.
     */
    private final Map<String, SignInPath> paths = new ArrayMap<>();

    public CheckoutPathResolver() {
        paths.put("order-status", ORDER_STATUS);
        paths.put("write-review", WRITE_REVIEW);
        paths.put("payment-methods", MANAGE_PAYMENT_METHODS);
        paths.put("ManageYourQCard", MANAGE_QCARD);
        paths.put("account-settings", ACCOUNT_SETTINGS);
        paths.put("shipping-address", SHIPPING_ADDRESSES);
        paths.put("EmailMobileServicesForm", MOBILE_AND_EMAIL_PREFERENCES);
        paths.put("PfcScheduledRemindersForm", TUNE_IN_REMINDER);
        paths.put("wishlist", WISHLIST);
    }

    /**
     * matches needs the whole decoded path to equal the literal pattern text, so this check mostly
     * hits through its OrderStatus plus "radFilter=0" branch.
     */
    private boolean isDefaultFilter(String path) {
        return matchesFilter(path, "radFilter=0", "field-not-used");
    }

    private boolean isIxnoTorFilter(String path) {
        // The (?i:...) group makes the match case-insensitive, and the .* on each side lets
        // orderType=IxnoTor sit anywhere in the decoded path.
        return matchesFilter(path, "radFilter=1", "(?i:.*orderType=IxnoTor.*)");
    }

    private boolean isEasyPayFilter(String path) {
        return matchesFilter(path, "radFilter=2", "(?i:.*orderType=EasyPay.*)");
    }

    // Either an order-status path with the given filter or a decoded path matching the pattern
    private boolean matchesFilter(String path, String filterValue, String pattern) {
        // && binds tighter than ||, so this reads (OrderStatus and filter) or pattern match;
        // decoding first turns "orderType%3DEasyPay" into "orderType=EasyPay" so encoded URLs
        // still match.
        return path.contains("OrderStatus") && path.contains(filterValue) ||
               Uri.decode(path).matches(pattern);
    }

    /**
     * The filter checks run before the key search, so a path like "OrderStatus?radFilter=2" gives
     * MANAGE_EASY_PAY even when it also contains one of the keys.
     */
    public SignInPath resolvePath(String path) {
        if (isEasyPayFilter(path)) {
            return MANAGE_EASY_PAY;
        }

        if (isIxnoTorFilter(path)) {
            return MANAGE_AUTO_DELIVERY;
        }

        if (isDefaultFilter(path)) {
            return ORDER_STATUS;
        }

        // ArrayMap does not keep insertion order, so if a path contains two keys, which one wins
        // depends on the map's internal order.
        for (String key : paths.keySet()) {
            if (path.contains(key)) {
                return paths.get(key);
            }
        }

        // Anything unmatched, including an empty string, lands here.
        return NON_CHECKOUT;
    }
}
