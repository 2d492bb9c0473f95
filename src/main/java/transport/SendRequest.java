package transport;

import app.transport.Encoder;
import app.transport.Encoding2;
import app.transport.Event2;

/**
 * One event on its way to the scheduler: the transport context and name it was sent through, the
 * event, the encoder that turns its payload into bytes and the encoding of those bytes.
 */
final class SendRequest {
    private final TransportContext transportContext;
    private final String transportName;
    private final Event2<?> event;
    private final Encoder<?, byte[]> transformer;
    private final Encoding2 encoding;
    private final long eventMillis;

    private SendRequest(Builder builder) {
        this.transportContext = builder.transportContext;
        this.transportName = builder.transportName;
        this.event = builder.event;
        this.transformer = builder.transformer;
        this.encoding = builder.encoding;
        // The request is built as the event is sent (TransportImpl.sendWithCallback), so the
        // event's own time is the time of building.
        this.eventMillis = System.currentTimeMillis();
    }

    static Builder builder() {
        return new Builder();
    }

    TransportContext getTransportContext() {
        return transportContext;
    }

    String getTransportName() {
        return transportName;
    }

    Event2<?> getEvent() {
        return event;
    }

    Encoder<?, byte[]> getTransformer() {
        return transformer;
    }

    Encoding2 getEncoding() {
        return encoding;
    }

    /** When the event was sent (the request was built), in wall-clock milliseconds. */
    long getEventMillis() {
        return eventMillis;
    }

    /** The event's payload as the transformer turns it into bytes. */
    @SuppressWarnings("unchecked")
    byte[] getEventExtras() {
        return ((Encoder<Object, byte[]>) transformer).apply(event.payload());
    }

    static final class Builder {
        private TransportContext transportContext;
        private String transportName;
        private Event2<?> event;
        private Encoder<?, byte[]> transformer;
        private Encoding2 encoding;

        Builder setTransportContext(TransportContext transportContext) {
            this.transportContext = transportContext;
            return this;
        }

        Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        Builder setEvent(Event2<?> event) {
            this.event = event;
            return this;
        }

        Builder setTransformer(Encoder<?, byte[]> transformer) {
            this.transformer = transformer;
            return this;
        }

        Builder setEncoding(Encoding2 encoding) {
            this.encoding = encoding;
            return this;
        }

        SendRequest build() {
            return new SendRequest(this);
        }
    }
}
