/*
 * Declares a final class with no fields, methods or constructors.
 */
package app.breadcrumbs;

public final class BreadcrumbsConstants {
}
