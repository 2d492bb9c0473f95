/*
 * An empty final class with no fields, constructors or methods declared.
 */
package app.search2;

public final class SearchModule {
}
