/*
 * Unchecked exception built from a message plus the Throwable that caused it.
 */
package async.runner;

public class TaskException extends RuntimeException {
  public TaskException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
