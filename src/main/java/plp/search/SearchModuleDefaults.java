/*
 * Declares an empty final class that has no members.
 */
package plp.search;

public final class SearchModuleDefaults {
}
