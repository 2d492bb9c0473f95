package app.flags3;

/**
 * Receives either a result or an error.
 *
 * @param <T> the result type
 */
public interface FlagCallback<T> {
  /**
   * Receives the outcome. T is Void for calls that have no result, as in FlagDataSource.shutdown.
   */
  void onSuccess(T result);
  void onError(Throwable error);
}
