/*
 * Creates transports that share one transport context and one scheduler, after checking the
 * requested encoding against the set this factory was built with.
 */
package transport;

import app.transport.Encoder;
import app.transport.Encoding2;
import app.transport.Transport;
import app.transport.TransportFactory;

import java.util.Set;

final class TransportFactoryImpl implements TransportFactory {
    private final Set<Encoding2> supportedEncodings;
    private final TransportContext transportContext;
    private final Scheduler scheduler;

    TransportFactoryImpl(
            Set<Encoding2> supportedEncodings, TransportContext transportContext, Scheduler scheduler) {
        this.supportedEncodings = supportedEncodings;
        this.transportContext = transportContext;
        this.scheduler = scheduler;
    }

    @Override
    public <T> Transport<T> createTransport(
            String name, Class<T> payloadType, Encoding2 encoding, Encoder<T, byte[]> transformer) {
        // An encoding outside the supported set throws IllegalArgumentException, and the message
        // lists both the requested encoding and the supported ones, so no transport is built for
        // it.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s is not supported byt this factory. Supported encodings are: %s.",
                            encoding, supportedEncodings));
        }
        return new TransportImpl<>(transportContext, name, encoding, transformer, scheduler);
    }
}
