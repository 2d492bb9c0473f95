package transport;

import app.transport.Priority;

import java.util.Arrays;

/** The value class that AutoValue makes for TransportContext, written out. */
final class AutoValue_TransportContext extends TransportContext {

  private final String backendName;

  private final byte[] payload;

  private final Priority priority;

  private AutoValue_TransportContext(String backendName, byte[] payload, Priority priority) {
    this.backendName = backendName;
    this.payload = payload;
    this.priority = priority;
  }

  @Override
  public String getBackendName() {
    return backendName;
  }

  @Override
  public byte[] getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TransportContext)) {
      return false;
    }
    TransportContext that = (TransportContext) o;
    byte[] thatPayload = that instanceof AutoValue_TransportContext
        ? ((AutoValue_TransportContext) that).payload : that.getPayload();
    return backendName.equals(that.getBackendName())
        && Arrays.equals(payload, thatPayload)
        && priority.equals(that.getPriority());
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= backendName.hashCode();
    h *= 1000003;
    h ^= Arrays.hashCode(payload);
    h *= 1000003;
    h ^= priority.hashCode();
    return h;
  }

  static final class Builder extends TransportContext.Builder {
    private String backendName;
    private byte[] payload;
    private Priority priority;

    Builder() {
    }

    @Override
    public TransportContext.Builder setBackendName(String backendName) {
      if (backendName == null) {
        throw new NullPointerException("Null backendName");
      }
      this.backendName = backendName;
      return this;
    }

    @Override
    public TransportContext.Builder setPayload(byte[] payload) {
      this.payload = payload;
      return this;
    }

    @Override
    public TransportContext.Builder setPriority(Priority priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }

    @Override
    public TransportContext build() {
      String missing = "";
      if (backendName == null) {
        missing += " backendName";
      }
      if (priority == null) {
        missing += " priority";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TransportContext(backendName, payload, priority);
    }
  }
}
