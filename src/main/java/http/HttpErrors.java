package http;

import com.launchdarkly.logging.LDLogger;

/**
 * Internal utility methods for dealing with HTTP error responses.
 */
public abstract class HttpErrors {

  /**
   * Logs with appropriate severity level depending on whether a given error
   * would automatically be recoverable or not. If a retry is expected
   * to occur, method returns true.
   *
   * @param logger         logger to write to
   * @param msg            message to write
   * @param desc           short description of the error
   * @param status         status code of the causative HTTP response
   * @param retryMsg       message to append about an upcoming retry
   *
   * @return true if a retry is still expected to occur, false otherwise
   */
  public static boolean logError(LDLogger logger, String msg, String desc, int status, String retryMsg) {
    // A status of zero or below means no HTTP response arrived, so it is treated as retryable and
    // logged at the lower severity.
    if (status <= 0 || isRetryable(status)) {
      logger.warn("Error {} ({}): {}", desc, retryMsg, msg);
      return true;
    } else {
      logger.error("Error {} (giving up permanently): {}", desc, msg);
      return false;
    }
  }

  /**
   * Returns a short description of the error based on status code.
   */
  public static String describeStatus(int status) {
    // For example 401 gives "HTTP error 401 (invalid SDK key)", while 500 gives just "HTTP error
    // 500".
    return "HTTP error " + status +
        (status == 401 || status == 403 ? " (invalid SDK key)" : "");
  }

  /**
   * Returns true if the request should be retried automatically for the
   * given status code.
   */
  public static boolean isRetryable(int status) {
    // Every 4xx status is final except 400, 408 and 429; all other codes, including 5xx, are
    // retryable.
    return !(status >= 400 && status < 500 && status != 400 &&
        status != 408 && status != 429);
  }
}
