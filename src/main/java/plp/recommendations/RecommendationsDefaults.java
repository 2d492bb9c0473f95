/*
 * Declares an empty final class that has no members.
 */
package plp.recommendations;

public final class RecommendationsDefaults {
}
