package app.transport;

/**
 * Sends events.
 *
 * @param <T> The type of the payload to be sent.
 */
public interface Transport<T> {
  void send(Event2<T> event);

  /**
   * Like send, but also takes a callback that receives an Exception.
   */
  void sendWithCallback(Event2<T> event, ErrorCallback callback);
}
