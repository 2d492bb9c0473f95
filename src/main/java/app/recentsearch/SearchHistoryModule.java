/*
 * Declares an empty final class with no members or behavior.
 */
package app.recentsearch;

public final class SearchHistoryModule {


}
