/*
 * Declares no members and has no behavior of its own.
 */
package search.preload;

public final class SearchPreloadModule {
}
