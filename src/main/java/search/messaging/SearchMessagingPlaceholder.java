/*
 * Declares an empty final class with no fields or methods.
 */
package search.messaging;

public final class SearchMessagingPlaceholder {

}
