/*
 * Declares an empty final class with no members or behaviour.
 */
package app.breadcrumb;

public final class HeaderBindings {}
