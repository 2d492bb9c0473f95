package transport;

/**
 * The timing data TransportRuntime stores with a scheduled event: wall and monotonic clock time at
 * scheduling, the event's own time, its name and extras, and its code (null when it has none).
 * Handed to the EventStore; nothing reads it back yet.
 */
public final class DeliveryDateRange2 {
    private final long wallClockMillis;
    private final long monotonicMillis;
    private final long eventMillis;
    private final FieldEncoder fieldEncoder;
    private final Integer eventCode;

    private DeliveryDateRange2(Builder builder) {
        this.wallClockMillis = builder.wallClockMillis;
        this.monotonicMillis = builder.monotonicMillis;
        this.eventMillis = builder.eventMillis;
        this.fieldEncoder = builder.fieldEncoder;
        this.eventCode = builder.eventCode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private long wallClockMillis;
        private long monotonicMillis;
        private long eventMillis;
        private FieldEncoder fieldEncoder;
        private Integer eventCode;

        public Builder setWallClockMillis(long wallClockMillis) {
            this.wallClockMillis = wallClockMillis;
            return this;
        }

        public Builder setMonotonicMillis(long monotonicMillis) {
            this.monotonicMillis = monotonicMillis;
            return this;
        }

        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public Builder setFieldEncoder(FieldEncoder fieldEncoder) {
            this.fieldEncoder = fieldEncoder;
            return this;
        }

        public Builder setEventCode(Integer eventCode) {
            this.eventCode = eventCode;
            return this;
        }

        public DeliveryDateRange2 build() {
            return new DeliveryDateRange2(this);
        }
    }
}
