/*
 * Transport bound to one name, encoding and encoder. Each event is wrapped, together with the
 * shared transport context, into a SendRequest and passed with an error callback to the scheduler.
 */
package transport;

import app.transport.Encoder;
import app.transport.Encoding2;
import app.transport.ErrorCallback;
import app.transport.Event2;
import app.transport.Transport;

final class TransportImpl<T> implements Transport<T> {
    private final TransportContext transportContext;
    private final String transportName;
    private final Encoding2 encoding;
    private final Encoder<T, byte[]> transformer;
    private final Scheduler scheduler;

    TransportImpl(
            TransportContext transportContext,
            String transportName,
            Encoding2 encoding,
            Encoder<T, byte[]> transformer,
            Scheduler scheduler) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.scheduler = scheduler;
    }

    @Override
    public void send(Event2<T> event) {
        // send is sendWithCallback with a callback that ignores the error code, so failures are
        // not reported to the caller.
        sendWithCallback(event, errorCode -> {});
    }

    @Override
    public void sendWithCallback(Event2<T> event, ErrorCallback errorCallback) {
        // A fresh SendRequest is built per event, so the scheduler never sees state shared
        // between sends.
        SendRequest context =
                SendRequest.builder()
                        .setTransportContext(transportContext)
                        .setEvent(event)
                        .setTransportName(transportName)
                        .setTransformer(transformer)
                        .setEncoding(encoding)
                        .build();
        // Scheduling is handed off entirely; this method neither waits nor reports success itself.
        scheduler.schedule(context, errorCallback);
    }
}
