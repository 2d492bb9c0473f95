/*
 * Concrete value class behind Event2; Event2's static factories build it with a null code. Payload
 * and priority must be non-null, while code may be null. equals accepts any Event2 and compares
 * all three values through their accessors, and hashCode mixes the same three values.
 */
package app.transport;

final class EventValue<T> extends Event2<T> {
  private final Integer code;

  private final T payload;

  private final Priority priority;

  EventValue(final Integer code, final T payload, final Priority priority) {
    this.code = code;
    // A null payload or priority fails at construction, so the accessors, equals and hashCode
    // never see those nulls.
    if (payload == null) {
      throw new NullPointerException("Null payload");
    } else {
      this.payload = payload;
    }
    if (priority == null) {
      throw new NullPointerException("Null priority");
    } else {
      this.priority = priority;
    }
  }

  @Override
  public Integer code() {
    return this.code;
  }

  @Override
  public T payload() {
    return this.payload;
  }

  @Override
  public Priority priority() {
    return this.priority;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event2) {
      final Event2<?> that = (Event2<?>) o;
      return (this.code == null ? that.code() == null : this.code.equals(that.code())) && this.payload.equals(that.payload()) && this.priority.equals(that.priority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    final int h$ = 1000003;
    h *= h$;
    // A null code contributes 0, matching equals, which treats two null codes as equal.
    h ^= this.code == null ? 0 : this.code.hashCode();
    h *= h$;
    h ^= this.payload.hashCode();
    h *= h$;
    h ^= this.priority.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + this.code + ", "
        + "payload=" + this.payload + ", "
        + "priority=" + this.priority
        + "}";
  }
}
