package app.flags3;

import com.launchdarkly.sdk.LDContext;

/**
 * Start and stop report their outcome through callbacks instead of return values.
 */
public interface FlagDataSource {
  /**
   * Starts the data source.
   *
   * @param completion receives the outcome of the start
   */
  void initialize(FlagCallback<Boolean> completion);

  /**
   * Tells whether the data source may update for the given state; by default it always may.
   *
   * @param online whether the client is online
   * @param context the current context
   * @return true to allow the update
   */
  default boolean allowsUpdate(boolean online, LDContext context) {
    return true;
  }

  /**
   * Stops the data source.
   *
   * @param completion receives the outcome of the stop
   */
  void shutdown(FlagCallback<Void> completion);
}
