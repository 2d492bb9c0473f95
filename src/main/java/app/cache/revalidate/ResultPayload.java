package app.cache.revalidate;

/**
 * The result that a ResultAction hands to each ResultListener. Its callers only pass it on, so it
 * holds no fields of its own.
 */
public final class ResultPayload {
}
