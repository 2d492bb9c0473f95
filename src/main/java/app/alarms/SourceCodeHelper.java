/*
 * Works out a source code string and keeps one pending code in shared preferences. Codes come from
 * an "sc" string or URI parameter (extractCode), from search-type rules (isSearchCode,
 * mapSearchCode), or from the channel catalog by sales division (resolveFromCatalog). The
 * resolving methods fall back to "NSCP" when nothing usable is found. The stored code is read only
 * once: getSavedSourceCode returns it and clears it, so a second read gives "NSCP".
 */
package app.alarms;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import app.channel2.ChannelDataEntry;
import com.evtetra.QVCApplication;
import app.factory.sales.ChannelStorage;

public class SourceCodeHelper {

    /**
     * Null is stored as "NSCP", and the stored value is returned. apply writes to disk later, but
     * reads through the same preferences object see the value at once.
     */
    public static String saveSourceCode(String sourceCode) {
        if (sourceCode == null) {
            sourceCode = "NSCP";
        }

        SharedPreferences preferences = getContext().getSharedPreferences("PREFS_FILE_FOR_SHOPPING_CATEGORIES_WEBVIEWS", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("KEY_SHOPPING_CATEGORIES_WEBVIEWS", sourceCode).apply();

        return sourceCode;
    }

    /** Stores a shopping category handed back by another screen, as {@link #saveSourceCode}. */
    public static void save(String sourceCode) {
        saveSourceCode(sourceCode);
    }

    public static String getSavedSourceCode() {
        SharedPreferences preferences = getContext().getSharedPreferences("PREFS_FILE_FOR_SHOPPING_CATEGORIES_WEBVIEWS", Context.MODE_PRIVATE);

        String sourceCodeRestored = preferences.getString("KEY_SHOPPING_CATEGORIES_WEBVIEWS", null);

        // A missing or empty value gives "NSCP" and leaves the store alone. A found value is
        // removed, so the next read returns "NSCP".
        if (TextUtils.isEmpty(sourceCodeRestored)) {
            sourceCodeRestored = "NSCP";
        } else {
            // Clears the code after get it from SharedPreferences
            clearSavedSourceCode();
        }

        return sourceCodeRestored;
    }

    public static String resolveSourceCode(String scString) {
        // A non-empty sc string is parsed; otherwise the pending stored code is consumed.
        return !TextUtils.isEmpty(scString)
                ? extractCode(scString)
                : getSavedSourceCode();
    }


    public static String resolveFromCatalog(String salesDivision) {
        // Only the first entry with a matching sales division counts. Its shopping category is
        // returned, or, if that is null, the loop stops and "NSCP" is returned without checking
        // later matches.
        for (ChannelDataEntry item : ChannelStorage.INSTANCE.get()) {
            if (item.salesDivision != null &&
                    item.salesDivision.equals(salesDivision)) {
                if (item.shoppingCategory != null) {
                    return item.shoppingCategory;
                }
                break;
            }
        }

        return "NSCP";
    }

    public static String resolveCode(String sourceCode, String salesDivision) {
        String resolvedCode = sourceCode;

        // Search-type codes take precedence. Any other code is replaced by the catalog lookup
        // whenever a sales division is given, and is otherwise kept. Example: ("ABC", empty) gives
        // "ABC", and (null, null) gives "NSCP".
        if (isSearchCode(sourceCode)) {
            resolvedCode = mapSearchCode(sourceCode);
        } else if (!TextUtils.isEmpty(salesDivision)) {
            resolvedCode = resolveFromCatalog(salesDivision);
        }

        return TextUtils.isEmpty(resolvedCode) ? "NSCP" : resolvedCode;
    }

    /**
     * Rules are checked in order and the first match wins. Only the exact uppercase "SRCHSPOT"
     * keeps its own value, so "srchspot" gives "SRCH". Examples: "xsrchy" gives "SRCH", "A123"
     * gives "ISRC", "mypsch" gives "PSCH", and an unmatched value such as "ISRCX" falls through to
     * "SRCH".
     */
    public static String mapSearchCode(String srchType) {
        if (TextUtils.isEmpty(srchType)) {
            return "SRCH";
        }

        if ("SRCHSPOT".equals(srchType)) {
            return "SRCHSPOT";
        }

        if ("SRCH".equalsIgnoreCase(srchType) ||
                srchType.matches("(?i)^.*?(SRCH).*$")) {
            return "SRCH";
        }

        if ("ISRC".equalsIgnoreCase(srchType) ||
                isProductCode(srchType)) {
            return "ISRC";
        }

        if ("PSCH".equalsIgnoreCase(srchType) ||
                srchType.matches("(?i)^.*?(PSCH).*$")) {
            return "PSCH";
        }

        return "SRCH";
    }

    /**
     * Every preference read and write in this class goes through the application context returned
     * here.
     */
    protected static Context getContext() {
        return QVCApplication.getAppContext();
    }

    /**
     * Like resolveCode, but the catalog lookup is skipped when sourceCode equals needsResolve, so
     * ("X", "D", "X") returns "X". needsResolve is dereferenced only when salesDivision is
     * non-empty and sourceCode is a non-empty, non-search code, and it must be non-null in that
     * case.
     */
    public static String resolveWithFallback(String sourceCode, String salesDivision, String needsResolve) {
        String resolvedCode = sourceCode;

        if (isSearchCode(sourceCode)) {
            resolvedCode = mapSearchCode(sourceCode);
        } else if (!TextUtils.isEmpty(salesDivision) &&
                (TextUtils.isEmpty(resolvedCode) || !needsResolve.equals(resolvedCode))) {
            resolvedCode = resolveFromCatalog(salesDivision);
        }

        return TextUtils.isEmpty(resolvedCode) ? "NSCP" : resolvedCode;
    }

    public static boolean isSearchCode(String sourceCode) {
        if (TextUtils.isEmpty(sourceCode)) {
            return false;
        }
        // Case-insensitive substring test: any code containing SRCH, ISRC or PSCH counts, for
        // example "isrc123".
        if (sourceCode.matches("(?i)^.*?(SRCH|ISRC|PSCH).*$")) {
            return true;
        }

        return false;
    }

    public static boolean isProductCode(String srchType) {
        if (TextUtils.isEmpty(srchType)) {
            return false;
        }
        // True for digits only, or for one letter followed by 2 to 6 digits. Example: "12345" and
        // "B12" qualify; "B1" and "AB12" do not.
        return TextUtils.isDigitsOnly(srchType) || srchType.matches("(?i)^([A-z]([0-9]{2,6}?))$");
    }

    public static void clearSavedSourceCode() {
        SharedPreferences preferences = getContext().getSharedPreferences("PREFS_FILE_FOR_SHOPPING_CATEGORIES_WEBVIEWS", Context.MODE_PRIVATE);
        preferences.edit().remove("KEY_SHOPPING_CATEGORIES_WEBVIEWS").apply();
    }

    public static String extractCode(String scString) {
        String sourceCode = null;
        if (scString != null) {
            // One part is taken whole, and two parts give the second. Three or more, as in
            // "a-b-c", leave the code null, so the result is "NSCP". split drops trailing empty
            // strings, so "web-ABC" and "ABC-" both give "ABC".
            String[] split = scString.split("-");
            switch (split.length) {
                case 1:
                    sourceCode = split[0];
                    break;
                case 2:
                    sourceCode = split[1];
                    break;
            }
        }

        return TextUtils.isEmpty(sourceCode) ? "NSCP" : sourceCode;
    }

    public static String parseFromUri(Uri url) {
        // A present sc parameter, even an empty one, goes through extractCode; a null URI or a
        // missing parameter gives "NSCP".
        String scString = url != null ? url.getQueryParameter("sc") : null;
        if (scString != null) {
            return extractCode(scString);
        }
        return TextUtils.isEmpty(scString) ? "NSCP" : scString;
    }
}
