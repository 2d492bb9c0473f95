package app.transport;

import com.google.auto.value.AutoValue;

/**
 * Encapsulates the payload to be sent, an optional code and the
 * priority of the event.
 *
 * @param <T> The type of the payload to be sent.
 */
@AutoValue
public abstract class Event2<T> {

  /**
   * Null for events built by ofHighest or ofDefault.
   */
  public abstract Integer code();

  public abstract T payload();

  public abstract Priority priority();

  /**
   * Both factories leave code null. A null payload makes EventValue throw a NullPointerException.
   */
  public static <T> Event2<T> ofHighest(final T payload) {
    return new EventValue<>(null, payload, Priority.HIGHEST);
  }

  public static <T> Event2<T> ofDefault(final T payload) {
    return new EventValue<>(null, payload, Priority.DEFAULT);
  }
}
