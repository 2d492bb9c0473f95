/*
 * A final class with no fields, constructors or methods.
 */
package search;

public final class SearchModule {
}
