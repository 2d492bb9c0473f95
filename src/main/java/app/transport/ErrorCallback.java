/*
 * Receives the Exception that Transport.sendWithCallback reports when an error occurs.
 */
package app.transport;

public interface ErrorCallback {
  void onError(Exception e);
}
