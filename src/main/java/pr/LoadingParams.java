package pr;

/**
 * The key of one load: loaders, caches and calls take it, and two loads with equal params are the
 * same load.
 */
public interface LoadingParams {
}
