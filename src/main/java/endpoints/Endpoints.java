package endpoints;

import java.net.URI;

/**
 * The service addresses a feature-flag client talks to: the streaming, polling and events
 * services.
 */
public final class Endpoints {
    private final URI streamingBaseUri;
    private final URI pollingBaseUri;
    private final URI eventsBaseUri;

    public Endpoints(URI streamingBaseUri, URI pollingBaseUri, URI eventsBaseUri) {
        this.streamingBaseUri = streamingBaseUri;
        this.pollingBaseUri = pollingBaseUri;
        this.eventsBaseUri = eventsBaseUri;
    }

    public URI getStreamingBaseUri() {
        return streamingBaseUri;
    }

    public URI getPollingBaseUri() {
        return pollingBaseUri;
    }

    public URI getEventsBaseUri() {
        return eventsBaseUri;
    }
}
