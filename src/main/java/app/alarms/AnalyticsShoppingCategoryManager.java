package app.alarms;

/**
 * The shopping category that analytics reports for a page, as an injectable service over
 * {@link SourceCodeHelper}.
 */
public class AnalyticsShoppingCategoryManager {

    /**
     * Search codes map to their search category; otherwise the sales division's catalog category
     * is used unless the code already equals needsResolve. An empty result gives "NSCP".
     */
    public String resolveShoppingCategory(String sourceCode, String salesDivision, String needsResolve) {
        return SourceCodeHelper.resolveWithFallback(sourceCode, salesDivision, needsResolve);
    }
}
