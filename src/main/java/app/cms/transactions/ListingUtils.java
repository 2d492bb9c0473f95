/*
 * Declares a final class with no members, so it holds no behavior.
 */
package app.cms.transactions;

public final class ListingUtils {
}
