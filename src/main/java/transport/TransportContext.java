package transport;

import android.util.Base64;

import app.transport.Priority;
import com.google.auto.value.AutoValue;

/** Holds the backend name, payload and priority that events are sent with. */
@AutoValue
public abstract class TransportContext {
  /**
   * New builders start at Priority.DEFAULT, so callers that set only a backend name and payload
   * still get a priority.
   */
  public static Builder newBuilder() {
    return new AutoValue_TransportContext.Builder().setPriority(Priority.DEFAULT);
  }

  public abstract String getBackendName();

  public abstract byte[] getPayload();

  public abstract Priority getPriority();

  /** Returns {@code true} if a {@code byte[]} payload is present. */
  public boolean hasPayload() {
    return getPayload() != null;
  }

  /** Returns a copy of this transport context with the given priority. */
  public TransportContext withPriority(Priority priority) {
    // Builds a new instance with the same backend name and payload and only the priority changed.
    // This instance is left unchanged.
    return newBuilder()
        .setBackendName(getBackendName())
        .setPriority(priority)
        .setPayload(getPayload())
        .build();
  }

  @Override
  public final String toString() {
    // An absent payload prints as an empty string. A present one prints as single-line Base64,
    // e.g. bytes {1, 2, 3} print as "AQID".
    return String.format(
        "TransportContext(%s, %s, %s)",
        getBackendName(),
        getPriority(),
        getPayload() == null ? "" : Base64.encodeToString(getPayload(), Base64.NO_WRAP));
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setBackendName(String backendName);

    public abstract Builder setPayload(byte[] payload);

    public abstract Builder setPriority(Priority priority);

    public abstract TransportContext build();
  }
}
